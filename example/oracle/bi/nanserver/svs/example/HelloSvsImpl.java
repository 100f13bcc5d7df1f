/*
 * Server side of HelloSvs. Both greeting methods build a Greeting, and greet uses its toString
 * form. split breaks a text into words on runs of whitespace.
 */
package oracle.bi.nanserver.svs.example;

import java.util.Arrays;
import java.util.List;

import oracle.bi.nanserver.fwk.annotation.Service;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvsImpl;

@Service(HelloSvs.class)
public class HelloSvsImpl extends BISvsImpl implements HelloSvs
{
  public String greet(String greeting, String name) throws BISvsException
  {
    // Goes through getGreeting, so it shares the null-name check and the configured default
    // greeting.
    return getGreeting(greeting, name).toString();
  }

  public Greeting getGreeting(String greeting, String name) throws BISvsException
  {
    // A missing name fails the call, while a missing greeting is filled in from configuration.
    if (name == null) {
      throw new BISvsException("Name not specified");
    }
    // the configured greeting is the default
    return new Greeting(greeting == null ? (String)getConfigProperty("greeting") : greeting, name);
  }

  public List<String> split(String text)
  {
    // Trimming first avoids an empty first word: "  a b " gives [a, b]. An all-blank text gives a
    // single empty string. The list is fixed-size and backed by the array.
    return Arrays.asList(text.trim().split("\\s+"));
  }
}
