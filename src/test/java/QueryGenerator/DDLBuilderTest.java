/*
 * Runs DDLBuilder and DataobjServiceImp against the database reached through
 * OracleDatabaseConnector and checks their printed output. Both standard streams are sent to one
 * buffer, so the CREATE TABLE text and any printed stack traces can be matched as plain text.
 */
package QueryGenerator;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;

import org.junit.jupiter.api.Test;

class DDLBuilderTest {

	private String captureOutput(Runnable job) {
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush makes every print reach the buffer before it is read.
		PrintStream capture = new PrintStream(buffer, true);
		System.setOut(capture);
		System.setErr(capture);
		try {
			job.run();
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return buffer.toString();
	}

	@Test
	void mainPrintsCreateTableOfConfiguredObject() {
		String output = captureOutput(() -> DDLBuilder.main(new String[0]));
		// The whole line must match, so any change in column order or spacing fails.
		assertTrue(output.lines().anyMatch(line -> line.equals("CREATE TABLE EMPLOYEE(EMP_ID VARCHAR(10),HIRE_DATE DATE(7),"
				+ "UPDATED_ON DATE(7),GRADE CHAR(1),EMP_SEQ CONTIGUOUS SEQUENCE(12),NOTES705(200));")), output);
	}

	@Test
	void unknownObjectGivesNoStatement() {
		DataobjServiceImp dataobjServiceimp = new DataobjServiceImp(new OracleDatabaseConnector());
		dataobjServiceimp.objectId = "9999";
		String[] physicalName = new String[1];
		// The array holds the result because a lambda cannot assign a local variable.
		String output = captureOutput(() -> physicalName[0] = dataobjServiceimp.loadData());
		assertNull(physicalName[0]);
		assertFalse(output.contains("CREATE TABLE"), output);
	}

	@Test
	void databaseErrorIsReported() {
		DatabaseConnector connector = new OracleDatabaseConnector();
		// The cached connection is closed first, so loadData receives it again and prints an error
		// mentioning "closed".
		connector.closeConnection(connector.getConnection());
		String output = captureOutput(() -> assertNull(new DataobjServiceImp(connector).loadData()));
		assertTrue(output.contains("closed"), output);
	}

	@Test
	void closeConnectionClosesTheHandedOutConnection() throws Exception {
		DatabaseConnector connector = new OracleDatabaseConnector();
		Connection connection = connector.getConnection();
		assertFalse(connection.isClosed());
		connector.closeConnection(connection);
		assertTrue(connection.isClosed());
	}

}
