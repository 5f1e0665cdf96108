/*
 * Picks weighted random codes by the same cumulative method as GameProcessUtil. It also builds
 * guest login pairs from the clock and a SecureRandom.
 */
package inet.game.util;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class RandomUtil {
    public static int randomWithPercen(List<Integer> giftCodes, List<Integer> percen){
      
        int sum = 0;
        int result = 0;
        
        for(int i=0; i< percen.size(); i++)
            sum += percen.get(i);
        
        double x = Math.random() * sum;
	sum = 0;
        System.out.println(" Random number==>> " +  x);
        for (int i = 0; i < percen.size(); i++) {
            sum += percen.get(i);
            if (x < sum) {
                result = giftCodes.get(i);
                break;
            }
	}     	
        System.out.println("\t\t" + ":" + result);
        return result;
    }
    
    /**
     * The key is "GUEST_", the time to the minute, "@" and a decimal number below 32768. The value
     * is a random number below 2^33 written in base 32, so it is at most seven characters.
     */
    public static Map.Entry<String, String> nextSessionId(SecureRandom random) {
        Map.Entry<String, String> userPass = new AbstractMap.SimpleEntry<>(
                "GUEST_" + new SimpleDateFormat("yyMMddHHmm").format(new Date()) + "@" + new BigInteger(15, random).toString(),
                new BigInteger(33, random).toString(32));
        return userPass;
    }
}
