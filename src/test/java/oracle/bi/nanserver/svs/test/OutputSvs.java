package oracle.bi.nanserver.svs.test;

import javax.xml.bind.annotation.XmlRootElement;

import oracle.bi.nanserver.fwk.annotation.Service;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvs;

/** Test service for the output forms that the example does not show. */
@Service
public interface OutputSvs extends BISvs
{
  @XmlRootElement
  public static class Item
  {
    public String name;
  }

  public Item item(String name);

  /**
   * Returns nothing; the text goes straight to the request's output stream.
   */
  public void bytes(String text) throws BISvsException;

  /**
   * Returns whatever the context holds as the remote user.
   */
  public String remoteUser() throws BISvsException;

  /**
   * Returns nothing; the text goes to the request's writer.
   */
  public void write(String text) throws BISvsException;
}
