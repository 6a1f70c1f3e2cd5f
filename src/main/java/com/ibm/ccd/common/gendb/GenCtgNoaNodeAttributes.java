package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgNoaNodeAttributes implements Cloneable{
 /** EMPTY_ARRAY for GenCtgNoaNodeAttributes */
 public static final GenCtgNoaNodeAttributes[] EMPTY_ARRAY = new GenCtgNoaNodeAttributes[ 0 ];
 
 /**
  * The value -1 marks an id that has not been set. Only the argument constructor or the setters
  * replace it.
  */
 protected int m_companyId = -1;
 
 protected int m_specId = -1;
 
 protected int m_nodeId = -1;
 
 /** name - at most 100 characters */
 protected String m_name = "";
 
 /** value - at most 3000 characters */
 protected String m_value = "";
 
 protected int m_order = -1;
 
 protected int m_versionId = -1;
 
 protected int m_nextVersionId = -1;
 
 /**
 * default constructor
 * this constructor will create an instance of GenCtgNoaNodeAttributes
 * with all fields at their default values
 */
 public GenCtgNoaNodeAttributes(){
 }
 
 /**
  * constructor with arguments
  * this constructor will create an instance of GenCtgNoaNodeAttributes
  * with the data fields initialized to the arguments
  */
 public GenCtgNoaNodeAttributes(int companyId, int specId, int nodeId, String name, String value, int order, int versionId, int nextVersionId){
  m_companyId = companyId;
  m_specId = specId;
  m_nodeId = nodeId;
  // A null name or value is stored as an empty string. The name is checked against 100 characters
  // and the value against 3000, which matches the limits given on the fields.
  m_name = StringUtils.checkStringLength((null == name) ? "" : name, 100);
  m_value = StringUtils.checkStringLength((null == value) ? "" : value, 3000);
  m_order = order;
  m_versionId = versionId;
  m_nextVersionId = nextVersionId;
 }
 
 /**
 * getCompanyId()
 * get companyId attribute from the GenCtgNoaNodeAttributes instance
 * @returns int
 */
 public int getCompanyId(){
  return m_companyId;
 }
 
 public void setCompanyId(int companyId){
  m_companyId = companyId;
 }
 
 /**
 * getSpecId()
 * get specId attribute from the GenCtgNoaNodeAttributes instance
 * @returns int
 */
 public int getSpecId(){
  return m_specId;
 }
 
 public void setSpecId(int specId){
  m_specId = specId;
 }
 
 /**
 * getNodeId()
 * get nodeId attribute from the GenCtgNoaNodeAttributes instance
 * @returns int
 */
 public int getNodeId(){
  return m_nodeId;
 }
 
 public void setNodeId(int nodeId){
  m_nodeId = nodeId;
 }
 
 /**
 * getName()
 * get name attribute from the GenCtgNoaNodeAttributes instance
 * @returns String
 */
 public String getName(){
  return m_name;
 }
 
 public void setName(String name){
  // Unlike the constructor, the setter does not turn null into an empty string before the length
  // check.
  m_name = StringUtils.checkStringLength(name, 100);
 }
 
 /**
 * getValue()
 * get value attribute from the GenCtgNoaNodeAttributes instance
 * @returns String
 */
 public String getValue(){
  return m_value;
 }
 
 public void setValue(String value){
  // The 3000-character check is applied here as well, but null is not replaced by an empty string.
  m_value = StringUtils.checkStringLength(value, 3000);
 }
 
 /**
 * getOrder()
 * get order attribute from the GenCtgNoaNodeAttributes instance
 * @returns int
 */
 public int getOrder(){
  return m_order;
 }
 
 public void setOrder(int order){
  m_order = order;
 }
 
 /**
 * getVersionId()
 * get versionId attribute from the GenCtgNoaNodeAttributes instance
 * @returns int
 */
 public int getVersionId(){
  return m_versionId;
 }
 
 public void setVersionId(int versionId){
  m_versionId = versionId;
 }
 
 /**
 * getNextVersionId()
 * get nextVersionId attribute from the GenCtgNoaNodeAttributes instance
 * @returns int
 */
 public int getNextVersionId(){
  return m_nextVersionId;
 }
 
 public void setNextVersionId(int nextVersionId){
  m_nextVersionId = nextVersionId;
 }
 
 /**
 * Returns a String representation of this object
 */
 @Override
 public String toString(){
  return new StringBuilder()
.append("<== object 'GenCtgNoaNodeAttributes'\n")
.append("    m_companyId = '").append(m_companyId).append("'\n")
.append("    m_specId = '").append(m_specId).append("'\n")
.append("    m_nodeId = '").append(m_nodeId).append("'\n")
.append("    m_name = '").append(m_name).append("'\n")
.append("    m_value = '").append(m_value).append("'\n")
.append("    m_order = '").append(m_order).append("'\n")
.append("    m_versionId = '").append(m_versionId).append("'\n")
.append("    m_nextVersionId = '").append(m_nextVersionId).append("'\n")
.append("==>\n")
.toString(); }
 
 @Override
 public Object clone() throws CloneNotSupportedException{
  // This is a shallow copy. The String fields are immutable, so the copy and the original can
  // safely share them.
  return super.clone();
 }
}
