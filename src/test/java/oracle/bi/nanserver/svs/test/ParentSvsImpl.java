/*
 * Gives each test-service operation one framework path to drive: report stores an async result
 * status and an invocation error in request-scope context yet returns normally, fail always
 * throws, and reconnecting throws a connection timeout until reconnect sets the static connected
 * flag. That flag is shared by all instances and nothing here clears it, so once set, reconnecting
 * succeeds from then on.
 */
package oracle.bi.nanserver.svs.test;

import oracle.bi.nanserver.fwk.annotation.Service;
import oracle.bi.nanserver.fwk.context.ContextSvs;
import oracle.bi.nanserver.fwk.context.Scope;
import oracle.bi.nanserver.fwk.exception.BISvsConnectionException;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.message.FwkMessage;
import oracle.bi.nanserver.fwk.service.AsyncInvocResultStatus;
import oracle.bi.nanserver.fwk.service.BISvsImpl;
import oracle.bi.nanserver.fwk.service.BISvsManagerBase;
import oracle.bi.nanserver.fwk.service.InvocError;

@Service(ParentSvs.class)
public class ParentSvsImpl extends BISvsImpl implements ParentSvs
{
  public static boolean connected;

  /**
   * Created once per parent, so every getChild call returns the same child instance.
   */
  private final ChildSvs child = new ChildSvsImpl();

  public int size(byte[] data)
  {
    // A null array throws NullPointerException; an empty one gives 0.
    return data.length;
  }

  public String report(String status) throws BISvsException
  {
    ContextSvs ctx = BISvsManagerBase.getContextSvs();
    ctx.setValue("nanserver.fwk.asyncInvocStatus", Scope.REQUEST, AsyncInvocResultStatus.valueOf(status));
    ctx.setValue("nanserver.fwk.invocError", Scope.REQUEST, new InvocError("partial", "details", "OBI-9", "code message"));
    return "reported";
  }

  public String fail() throws BISvsException
  {
    throw new BISvsException("failed", FwkMessage.ERROR.getCodeAndMessage());
  }

  public String reconnecting() throws BISvsException
  {
    if (!connected) {
      throw new BISvsConnectionException("timed out", FwkMessage.CONNECTION_TIMEDOUT.getCodeAndMessage());
    }
    return "reconnected";
  }

  public void reconnect()
  {
    connected = true;
  }

  public ChildSvs getChild()
  {
    return child;
  }

  public void register() throws BISvsException
  {
    registerProvider(NAME);
  }
}
