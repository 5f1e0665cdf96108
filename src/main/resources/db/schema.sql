-- The game tables: GameTableDAO sets whether a game is being played on each.
CREATE TABLE IF NOT EXISTS game_table (
    id INT PRIMARY KEY,
    playing BOOLEAN NOT NULL DEFAULT FALSE
);
