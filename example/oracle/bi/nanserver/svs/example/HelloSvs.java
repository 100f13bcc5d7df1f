package oracle.bi.nanserver.svs.example;

import java.util.List;

import oracle.bi.nanserver.fwk.annotation.Remotable;
import oracle.bi.nanserver.fwk.annotation.Service;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvs;

/**
 * Example service: called over HTTP as s=example.HelloSvs, or remotely by HelloClient.
 */
@Service
@Remotable
public interface HelloSvs extends BISvs
{
  // "<greeting>, <name>!" as text
  public String greet(String greeting, String name) throws BISvsException;

  // The same greeting as an XML model (o=XML)
  public Greeting getGreeting(String greeting, String name) throws BISvsException;

  // The words of a text, a collection result
  public List<String> split(String text);
}
