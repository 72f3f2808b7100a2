/*
 * Abstracts obtaining and releasing a JDBC connection for the service.
 */
package QueryGenerator;

import java.sql.Connection;

public interface DatabaseConnector {

		  Connection getConnection();

		  void closeConnection(Connection connection);

		}
