/*
 * Carries an error's message, details, code and code message as four public strings so they can
 * travel inside serialized messages. Two instances are equal when all four fields match, with null
 * matching only null, and hashCode mixes the same four fields. Serialization writes and reads the
 * fields in one fixed order through Serializer.
 */
package oracle.bi.nanserver.fwk.service;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.bi.nanserver.fwk.annotation.ClientModel;
import oracle.bi.nanserver.fwk.util.ClassUtil;
import oracle.bi.nanserver.fwk.util.remoting.Serializer;

/**
 * This class is used to represent exception-related information across serialized messages.
 */
@ClientModel
public class InvocError implements Externalizable
{
    public String message;
    public String errorDetails;
    public String errorCode;
    public String errorCodeMessage;

    /**
     * Externalizable needs this public no-argument constructor, because deserialization builds the
     * empty object with it and then fills the fields through readExternal.
     */
    public InvocError()
    {
    }

    public InvocError(String message, String errorDetails, String errorCode, String errorCodeMessage)
    {
        super();
        this.message = message;
        this.errorDetails = errorDetails;
        this.errorCode = errorCode;
        this.errorCodeMessage = errorCodeMessage;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        // Folds each field in with the usual multiplier of 31, starting from 1 and adding 0 for a
        // null field, so objects that equals treats as equal always get the same hash.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((errorCode == null) ? 0 : errorCode.hashCode());
        result = prime * result + ((errorCodeMessage == null) ? 0 : errorCodeMessage.hashCode());
        result = prime * result + ((errorDetails == null) ? 0 : errorDetails.hashCode());
        result = prime * result + ((message == null) ? 0 : message.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // Comparing exact classes means an instance of a subclass never equals an InvocError, even
        // when every field matches.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        InvocError other = (InvocError)obj;
        if (errorCode == null)
        {
            if (other.errorCode != null)
            {
                return false;
            }
        }
        else if (!errorCode.equals(other.errorCode))
        {
            return false;
        }
        if (errorCodeMessage == null)
        {
            if (other.errorCodeMessage != null)
            {
                return false;
            }
        }
        else if (!errorCodeMessage.equals(other.errorCodeMessage))
        {
            return false;
        }
        if (errorDetails == null)
        {
            if (other.errorDetails != null)
            {
                return false;
            }
        }
        else if (!errorDetails.equals(other.errorDetails))
        {
            return false;
        }
        if (message == null)
        {
            if (other.message != null)
            {
                return false;
            }
        }
        else if (!message.equals(other.message))
        {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        return ClassUtil.toStr(this);
    }

    @Override
    public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
        // Fields must be read in the same order writeExternal writes them: errorCode,
        // errorCodeMessage, errorDetails, then message. Changing that order on only one side would
        // put each value into the wrong field.
        errorCode = (String) Serializer.readObject(input, false);
        errorCodeMessage = (String) Serializer.readObject(input, false);
        errorDetails = (String) Serializer.readObject(input, false);
        message = (String) Serializer.readObject(input, false);
    }

    @Override
    public void writeExternal(ObjectOutput output) throws IOException {
        Serializer.writeObject(output, errorCode, false);
        Serializer.writeObject(output, errorCodeMessage, false);
        Serializer.writeObject(output, errorDetails, false);
        Serializer.writeObject(output, message, false);
    }

}
