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
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			job.run();
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}

	@Test
	void mainPrintsCreateTableOfConfiguredObject() {
		String output = captureOutput(() -> DDLBuilder.main(new String[0]));
		assertTrue(output.lines().anyMatch(line -> line.equals("CREATE TABLE EMPLOYEE(EMP_ID VARCHAR(10),HIRE_DATE DATE(7),"
				+ "UPDATED_ON DATE(7),GRADE CHAR(1),EMP_SEQ CONTIGUOUS SEQUENCE(12),NOTES705(200));")), output);
	}

	@Test
	void unknownObjectGivesNoStatement() {
		DataobjServiceImp dataobjServiceimp = new DataobjServiceImp(new OracleDatabaseConnector());
		dataobjServiceimp.objectId = "9999";
		String[] physicalName = new String[1];
		String output = captureOutput(() -> physicalName[0] = dataobjServiceimp.loadData());
		assertNull(physicalName[0]);
		assertFalse(output.contains("CREATE TABLE"), output);
	}

	@Test
	void databaseErrorIsReported() {
		DatabaseConnector connector = new OracleDatabaseConnector();
		connector.closeConnection(connector.getConnection());
		PrintStream err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setErr(new PrintStream(buffer, true));
		try {
			assertNull(new DataobjServiceImp(connector).loadData());
		} finally {
			System.setErr(err);
		}
		assertTrue(buffer.toString().contains("closed"), buffer.toString());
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
