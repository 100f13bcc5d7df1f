/*
 * Implements OutputSvs for the servlet tests. item returns a JAXB-annotated object, remoteUser
 * reports the context's remote user, and write and bytes put text straight into the writer or data
 * stream that the request context holds under fixed keys.
 */
package oracle.bi.nanserver.svs.test;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.StringWriter;

import oracle.bi.nanserver.fwk.annotation.Service;
import oracle.bi.nanserver.fwk.context.Scope;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvsImpl;
import oracle.bi.nanserver.fwk.service.BISvsManagerBase;

@Service(OutputSvs.class)
public class OutputSvsImpl extends BISvsImpl implements OutputSvs
{
  public Item item(String name)
  {
    Item item = new Item();
    item.name = name;
    return item;
  }

  public String remoteUser() throws BISvsException
  {
    return BISvsManagerBase.getContextSvs().getRemoteUser();
  }

  public void write(String text) throws BISvsException
  {
    ((StringWriter)BISvsManagerBase.getContextSvs().getValue("nanserver.fwk.OutputWriter", Scope.REQUEST)).write(text);
  }

  public void bytes(String text) throws BISvsException
  {
    try {
      ((DataOutputStream)BISvsManagerBase.getContextSvs().getValue("nanserver.fwk.OutputStream", Scope.REQUEST)).writeBytes(text);
    } catch (IOException e) {
      // Wraps the stream's IOException so it reaches the caller as the service's checked
      // exception.
      throw new BISvsException(e);
    }
  }
}
