package oracle.bi.nanserver.fwk.util.remoting;

import oracle.bi.nanserver.fwk.util.ClassProxy;
import oracle.bi.nanserver.fwk.util.remoting.messages.Message;

/**
 * ClassProxy for the Flex specific message classes of the fwk.
 * 
 * Maps each message class to its counterpart in the
 * flex.messaging.messages package.
 */
public class MessageProxy extends ClassProxy
{
    /**
     * Constructor
     */
    public MessageProxy(final Class<?> pTargetClass)
    {
        super(pTargetClass);

        // Only classes implementing Message are accepted. The aliases below are registered again
        // each time one of these proxies is constructed.
        if (!Message.class.isAssignableFrom(pTargetClass))
        {
            throw new IllegalArgumentException("Invalid non-Message target class for MessageProxy: " +
                                               pTargetClass.getName());
        }

        // register all root Flex message POJO aliases
        proxySvs.registerAlias("flex.messaging.messages.CommandMessage",
                               "oracle.bi.nanserver.fwk.util.remoting.messages.CommandMessage");

        proxySvs.registerAlias("flex.messaging.messages.RemotingMessage",
                               "oracle.bi.nanserver.fwk.util.remoting.messages.RemotingMessage");

        proxySvs.registerAlias("flex.messaging.messages.ErrorMessage",
                               "oracle.bi.nanserver.fwk.util.remoting.messages.ErrorMessage");

        proxySvs.registerAlias("flex.messaging.messages.AcknowledgeMessage",
                               "oracle.bi.nanserver.fwk.util.remoting.messages.AcknowledgeMessage");

        proxySvs.registerAlias("flex.messaging.messages.AsyncMessage",
                               "oracle.bi.nanserver.fwk.util.remoting.messages.AsyncMessage");
    }

    /** 
     * Root message POJO hierarchy in Action Script is mapped to flex.messaging.messages
     * package.  
     * 
     * @see ClassProxy#getAliasClassName(Object)
     */
    @Override
    public String getAliasClassName(Object o)
    {
        if (o != null)
        {
            // Only the simple class name is kept. A message class must share its simple name with
            // a flex.messaging.messages class, for example RemotingMessage, or the alias will not
            // resolve on the client.
            return "flex.messaging.messages." + o.getClass().getSimpleName();
        }
        // A null instance has no alias.
        return null;
    }

    @Override
    public String getAliasClassName(Class<?> pTargetClass)
    {
        // Unlike the Object overload, this has no null guard, so a null class throws
        // NullPointerException.
        return "flex.messaging.messages." + pTargetClass.getSimpleName();
    }
}
