/*
 * Supplies callers with one JDBC connection, read from a properties file on first use and cached
 * in a field until closeConnection closes it.
 */
package QueryGenerator;

import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class OracleDatabaseConnector implements DatabaseConnector {

	private Connection connection;

	// opens the connection named by Url, User and Password once and hands it to every later call
	@Override
	public Connection getConnection() {
		if (connection == null) {
			try (FileInputStream fis = new FileInputStream("src/main/resources/QueryGenerator/Config.propertites")) {
				Properties prop = new Properties();
				prop.load(fis);
				connection = DriverManager.getConnection(prop.getProperty("Url"), prop.getProperty("User"), prop.getProperty("Password"));
			} catch (IOException | SQLException e) {
				// When the file or login fails, the field stays null, this call returns null and
				// the next call tries again.
				e.printStackTrace();
			}
		}
		return connection;
	}

	@Override
	public void closeConnection(Connection connection) {
		try {
			// The cached field is not cleared, so later getConnection calls return this closed
			// connection.
			connection.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

}
