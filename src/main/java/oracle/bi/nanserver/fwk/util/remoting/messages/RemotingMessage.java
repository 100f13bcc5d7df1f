/*
 * A message that names a source and a string operation and keeps its body as an array. Validate
 * requires an operation that is not null, empty or only whitespace, so "  " is rejected after
 * trimming.
 */
package oracle.bi.nanserver.fwk.util.remoting.messages;

import oracle.bi.nanserver.fwk.exception.BISvsException;

public class RemotingMessage extends AbstractMessage
{  
  private static final long serialVersionUID = 1L;
  public static final String  BODY_FIELD_NAME = "body";
  protected String              source;
  protected String              operation;
  
  public String getSource() {
    return source;
  }
  public void setSource(String source) {
    this.source = source;
  }
  public String getOperation() {
    return operation;
  }
  public void setOperation(String operation) {
    this.operation = operation;
  }
  @Override
  public Object getBody() {
    return (Object[]) body;
  }
  // a non-array body is wrapped into a single-element array
  @Override
  public void setBody(Object value) {
    if( value == null ) {
      super.setBody(value);
    } else 
    if(!value.getClass().isArray()) {
      // A single value is wrapped, so setBody("x") stores {"x"}, while an array such as {"a","b"}
      // is stored as given and null stays null.
      super.setBody(new Object[]{ value });
    } else {
      super.setBody(value);
    }
  }
  
  @Override
  public void validate() throws BISvsException {
    if( operation == null || operation.trim().length() == 0 ) {
      throw new BISvsException( "Invalid Message; Operation not specified" );
    }
  }
}
