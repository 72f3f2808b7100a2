/*
 * Entry point that opens a database connection, loads one configured object's definition, and
 * prints a generated CREATE TABLE statement.
 */
package QueryGenerator;

public class DDLBuilder {

	public static void main(String[] args) {
		 System.out.println("Started");

		DatabaseConnector databaseconnector = new OracleDatabaseConnector();
		databaseconnector.getConnection();
		
		DataobjServiceImp dataobjServiceimp= new DataobjServiceImp(databaseconnector);
		
		 dataobjServiceimp.loadData();
		 
		 System.out.println("completed");

     }

}
