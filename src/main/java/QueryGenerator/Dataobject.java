/*
 * Holds a table's physical name and its column list, and renders them as CREATE TABLE text by
 * joining each column's own snippet with commas.
 */
package QueryGenerator;

import java.util.ArrayList;
import java.util.List;

public class Dataobject {
	
	
		String PhyName;
		public String getPhyName() {
			return PhyName;
		}

		private List<ColumnInfo> columnInfoList = new ArrayList<ColumnInfo>();

		@SuppressWarnings("unused")
		public String dataobject() {
			return PhyName;
		}

		public void setPhyName(String phyName) {
			PhyName = phyName;
		}

		// returns entire columnInfo collection that are held by us
		public List<ColumnInfo> getColumnInfo() {
			return columnInfoList;
		}

		public void setColumnInfo(List<ColumnInfo> columnInfo) {
			columnInfoList = columnInfo;
		}


		public String getCreateSQLSnippet() {
			StringBuffer sb = new StringBuffer();
			sb.append("CREATE TABLE ");
			sb.append(getPhyName()+"(");
        	// Prints the column count as a side effect.
        	System.out.println(columnInfoList.size());
			for (ColumnInfo columninfo : columnInfoList) {
			// A reference check against the first entry, so no comma goes before the first column.
			// For columns a, b and c this gives "CREATE TABLE T(a,b,c);", and an empty list gives
			// "CREATE TABLE T();".
			if (columninfo != columnInfoList.get(0)) sb.append(",");
			sb.append(columninfo.getCreateSqlSnippet());
			}
			sb.append(");");
			return sb.toString();
		}

}
