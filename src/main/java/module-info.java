/**
 * Declares the module and its dependency on the java.sql JDBC API.
 */
module jdbcConnection {
	requires java.sql;
}
