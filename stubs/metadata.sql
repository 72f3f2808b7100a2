-- Stand-in for the Oracle metadata repository: the two tables DataobjServiceImp reads, with one sample object.
-- Property 801 is the column name, 803 its data type code, 804 its size.
DROP TABLE IF EXISTS OD_MD_OBJDEF;
DROP TABLE IF EXISTS OD_MD_OBJCOL;
CREATE TABLE OD_MD_OBJDEF (OBJ_ID NUMBER, PHY_OBJ_NM VARCHAR2(128));
CREATE TABLE OD_MD_OBJCOL (OBJ_ID NUMBER, COL_ID NUMBER, PROP_ID NUMBER, PROP_VAL VARCHAR2(4000));
INSERT INTO OD_MD_OBJDEF VALUES (1001, 'EMPLOYEE');
INSERT INTO OD_MD_OBJCOL VALUES
	(1001, 1, 801, 'EMP_ID'), (1001, 1, 803, '702'), (1001, 1, 804, '10'),
	(1001, 2, 801, 'HIRE_DATE'), (1001, 2, 803, '701'), (1001, 2, 804, '7'),
	(1001, 3, 801, 'UPDATED_ON'), (1001, 3, 803, '703'), (1001, 3, 804, '7'),
	(1001, 4, 801, 'GRADE'), (1001, 4, 803, '704'), (1001, 4, 804, '1'),
	(1001, 5, 801, 'EMP_SEQ'), (1001, 5, 803, '709'), (1001, 5, 804, '12'),
	(1001, 6, 801, 'NOTES'), (1001, 6, 803, '705'), (1001, 6, 804, '200');
