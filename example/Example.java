/*
 * Runs a small end-to-end session through the standard JDBC API: it loads the network driver,
 * rebuilds a table, fills it with three rows through one reused prepared statement, then reads the
 * rows back in key order and prints them.
 */
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import com.taldevex.jdbc.jdbcConstants;

/**
 * The library's example: connects to the server on this machine's server.port, creates a table,
 * inserts a few rows with parameters, queries them and prints them.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        Class.forName("com.taldevex.net.netJDBCDriver");
        Connection l_cnx = DriverManager.getConnection("jdbc:" + jdbcConstants.DATABASE_PRODUCT_NAME + "://localhost/sample", "guest", "guest");

        Statement l_stmt = l_cnx.createStatement();
        // Dropping the table first lets the example run again without failing on a table left by
        // an earlier run.
        l_stmt.executeUpdate("DROP TABLE city IF EXISTS");
        l_stmt.executeUpdate("CREATE TABLE city (id INTEGER PRIMARY KEY, name VARCHAR(40), founded DATE)");

        PreparedStatement l_insert = l_cnx.prepareStatement("INSERT INTO city VALUES (?, ?, ?)");
        // Each row holds id, name and date as text, and the loop converts each field so the setter
        // matches its column's type.
        String[][] l_cities = {{"1", "Lyon", "0043-10-09"}, {"2", "Porto", "0868-01-01"}, {"3", "Turku", "1229-01-23"}};
        for (String[] l_city : l_cities) {
            l_insert.setInt(1, Integer.parseInt(l_city[0]));
            l_insert.setString(2, l_city[1]);
            l_insert.setDate(3, java.sql.Date.valueOf(l_city[2]));
            l_insert.executeUpdate();
        }
        l_insert.close();

        // ORDER BY id prints the rows as 1, 2, 3 whatever order the server stores them in.
        ResultSet l_rs = l_stmt.executeQuery("SELECT id, name, founded FROM city ORDER BY id");
        while (l_rs.next())
            System.out.println(l_rs.getInt(1) + " " + l_rs.getString("name") + " " + l_rs.getDate(3));
        l_rs.close();
        l_stmt.close();
        l_cnx.close();
    }
}
