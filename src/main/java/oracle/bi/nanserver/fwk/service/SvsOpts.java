/*
 * Abstract base for service provider options that subclasses fill in. It builds its text form with
 * ClassUtil.toStr and passes both Externalizable calls straight to AbstractXMLizable, so a
 * subclass that adds state must extend readExternal and writeExternal alike, in matching order.
 */
package oracle.bi.nanserver.fwk.service;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.bi.nanserver.fwk.annotation.ClientModel;
import oracle.bi.nanserver.fwk.common.AbstractXMLizable;
import oracle.bi.nanserver.fwk.util.ClassUtil;

/**
 * Class describing service provider options.
 *
 */
@ClientModel
public abstract class SvsOpts extends AbstractXMLizable<SvsOpts> implements Cloneable, Externalizable
{

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        return ClassUtil.toStr(this);
    }

    @Override
    public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException
    {
        super.readExternal(input);
    }

    @Override
    public void writeExternal(ObjectOutput output) throws IOException
    {
        super.writeExternal(output);
    }
}
