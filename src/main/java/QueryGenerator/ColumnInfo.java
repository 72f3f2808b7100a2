package QueryGenerator;

public class ColumnInfo {

	private String columnName;
	private String type;
	private String size;

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setSize(String size) {
		this.size = size;
	}

	// one column definition of the CREATE TABLE statement; the type carries its own leading space
	public String getCreateSqlSnippet() {
		// For example "GRADE", " CHAR" and "1" give "GRADE CHAR(1)". A field never set prints as
		// "null".
		return columnName + type + "(" + size + ")";
	}

}
