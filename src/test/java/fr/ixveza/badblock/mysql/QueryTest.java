/*
 * Tests the mysql query builders against a live database. The pets table is rebuilt and filled
 * with three rows, changed by an update and a delete built from chained where calls, then read by
 * a filtered select. The counts expect each where to narrow the match, leaving one renamed row and
 * two rows in all.
 */
package fr.ixveza.badblock.mysql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

// Runs the query builders on the MariaDB that .ci/run starts; BADPETS_DB_URL points elsewhere.
class QueryTest {
	@Test
	void queriesBuildTheirSqlAndRunIt() throws Exception {
		String url = System.getenv().getOrDefault("BADPETS_DB_URL", "jdbc:mariadb://localhost:3306/badpets?user=badpets&password=badpets");
		try (Connection co = DriverManager.getConnection(url)) {
			// Dropping the table first lets each run start empty, whatever an earlier run left.
			co.createStatement().execute("DROP TABLE IF EXISTS pets");
			new CreateQuery(co, "CREATE TABLE pets (").create("owner VARCHAR(16)").create("type VARCHAR(16)").create("name VARCHAR(32)").execute();
			co.createStatement().execute("INSERT INTO pets VALUES ('Steve', 'BADPIG', 'a'), ('Steve', 'BADSPIDER', 'b'), ('Alex', 'BADPIG', 'c')");
			// Both conditions must hold, so only Steve's BADPIG row 'a' changes and Alex's BADPIG
			// row stays as it was.
			new UpdateQuery(co, "UPDATE pets SET").set("name", "Rex").set("type", "NYAN_SHEEP").where("owner", "Steve").where("type", "BADPIG").execute();
			new DeleteQuery(co, "DELETE FROM pets").where("owner", "Alex").where("type", "BADPIG").execute();
			SelectQuery select = new SelectQuery(co, "SELECT owner, type, name FROM pets").where("name", "Rex");
			ResultSet rs = select.execute();
			assertTrue(rs.next());
			assertEquals("Steve NYAN_SHEEP", rs.getString(1) + " " + rs.getString(2));
			assertFalse(rs.next());
			select.close();
			ResultSet all = co.createStatement().executeQuery("SELECT COUNT(*) FROM pets");
			all.next();
			assertEquals(2, all.getInt(1));
			// A query on a missing table is expected to give null rather than throw.
			assertNull(new SelectQuery(co, "SELECT * FROM missing").execute());
		}
	}
}
