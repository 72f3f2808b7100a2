/*
 * Turns one configured object id into CREATE TABLE text. The constructor reads the id from a
 * properties file. loadData then looks up the object's physical name, calls getColumnInfoList to
 * load its columns, and prints the statement. Both queries bind the same objectId. They fill the
 * shared Dataobject, which holds the name and the columns.
 */
package QueryGenerator;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class DataobjServiceImp {

	private final DatabaseConnector connector;

	/**
	 * Stays null if the properties file cannot be opened or read, or lacks the ObjectId key.
	 */
	String objectId;
	/**
	 * Shared between the two queries, so getCreateSQLSnippet sees both the name and the columns.
	 */
	Dataobject dataobject = new Dataobject();

	
	public DataobjServiceImp(DatabaseConnector databaseconnector) {
		 connector = databaseconnector;
		 FileInputStream fis;
		 try {
	            // A relative path, resolved against the process's working directory.
	            fis = new FileInputStream("src/main/resources/QueryGenerator/Config.propertites");
	            Properties prop = new Properties();
	            prop.load(fis);
	            objectId = prop.getProperty("ObjectId");
	            fis.close();
		 }
		 catch (FileNotFoundException e1) {
			 // Failures are only printed, so construction still succeeds with objectId possibly
			 // null.
			 System.out.println("File not found: " + e1.getMessage());
	        } catch (IOException e) {
	        	System.out.println("Error reading properties file: " + e.getMessage());
	        }
	}
	
	
	public String loadData() {
		String physicalName = null;
		ResultSet resultSet = null;
        PreparedStatement statement = null;
        
        Connection connection = connector.getConnection();
        

    	try{
    		String query = "select PHY_OBJ_NM from OD_MD_OBJDEF where OBJ_ID=?";
    		statement = connection.prepareStatement(query);
    		statement.setString(1, objectId);
            resultSet = statement.executeQuery();
            // Only the first matching row is used; with no row nothing is printed and null is
            // returned.
            if(resultSet.next()) {
            	physicalName = resultSet.getString(1);
            	dataobject.setPhyName(physicalName);
            	// Runs after the name is set, so the printed statement has both the table name and
            	// its columns.
            	getColumnInfoList();
            	System.out.println(dataobject.getCreateSQLSnippet());
            }
        }catch(Exception e) {
        	e.printStackTrace();
        }
		// Null when no row matched or the query threw.
		return physicalName;
	}
	
public Dataobject getColumnInfoList() {
		
		List<ColumnInfo> columnInfoList = new ArrayList<ColumnInfo>();
		ResultSet resultSet = null;
        PreparedStatement statement = null;
           
        Connection connection = connector.getConnection();
        
        try{
    		// Inner joins combine three rows per column with the same obj_id and col_id: prop 801
    		// gives the name, 803 the type code, and 804 the size. A column lacking any of the
    		// three is dropped.
    		String query = "select a.PROP_VAL columnName, b.prop_VAL DataType, c.prop_VAL  columnSize from OD_MD_OBJCOL a inner join OD_MD_OBJCOL b on a.obj_id=b.obj_id and "
    				+ "b.prop_ID =803 and b.col_id=a.col_id inner join OD_MD_OBJCOL c on c.obj_id=a.obj_id and c.prop_ID =804 "
    				+ "and c.col_id=a.col_id WHERE a.obj_id = ? and a.prop_id=801";
    		statement = connection.prepareStatement(query);
    		statement.setString(1, objectId);
            resultSet = statement.executeQuery();
            while(resultSet.next()) {
            	ColumnInfo columnInfo  = new ColumnInfo();
            	columnInfo.setColumnName(resultSet.getString(1));
            	// A non-numeric code throws here and ends the loop via the catch, keeping the
            	// columns read so far.
            	int dataType = Integer.parseInt(resultSet.getString(2));
            	// Maps type codes to SQL type text, e.g. 702 becomes " VARCHAR", with the leading
            	// space kept.
            	if ( dataType ==701 || dataType == 703){
            		columnInfo.setType(" DATE");
            	}else if(dataType == 702){
            		columnInfo.setType(" VARCHAR");
            	}else if(dataType == 704){
            		columnInfo.setType(" CHAR");
            	}
            	else if(dataType == 709){
            		columnInfo.setType(" CONTIGUOUS SEQUENCE");
            	}
            	else {
            		// Unrecognised codes pass through as the raw code text.
            		columnInfo.setType(resultSet.getString(2));
            	}
            	columnInfo.setSize(resultSet.getString(3));
            	
            	columnInfoList.add(columnInfo);
            }
    	}catch(Exception e) {
    		e.printStackTrace();
    	}

        // Replaces the object's column list even when it is empty.
        dataobject.setColumnInfo(columnInfoList);
		return dataobject;
	}

}
