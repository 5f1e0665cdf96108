/*
 * Makes one move on a new BanCo, prints any exception, then rebuilds a board from toInfo and
 * prints it.
 */
package inet.game.chess;

public class Test {

	public static void main(String[] args) {
		BanCo banCo = new BanCo();
		try {
			banCo.move(1, 0, 2, 0);

		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("$$$$$$$$$$");
		BanCo b = new BanCo(banCo.toInfo());
		b.print();
		System.out.println(b.toString());
	}

}
