/*
 * Treats an array of values as one key. Equality uses Arrays.equals on the elements, and the hash
 * is cached as the XOR of the non-null elements' hashes. Externalizable needs the public no-arg
 * constructor, which leaves keys null until readExternal reads the array and computes the hash
 * again.
 */
package oracle.bi.nanserver.fwk.common;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Arrays;

import oracle.bi.nanserver.fwk.annotation.ClientModel;
import oracle.bi.nanserver.fwk.util.remoting.Serializer;

@ClientModel
public class CompositeKey
  implements Externalizable
{
  private Object[] keys;

  /**
   * Excluded from the client model and never written out.
   */
  @ClientModel(false)
  private int hashCode;  // cached hash code for keys
  

  public CompositeKey(Object[] keys)
  {
    if (keys == null)
    {
      throw new IllegalArgumentException("Null Keys for CompositeKey");
    }
    
    this.keys = keys;
    this.hashCode = hashOf(keys);
  }

  /**
   * XOR ignores order and nulls: {x, y} and {y, x} hash the same but are not equal, {"a", null}
   * hashes like "a", and {x, x} hashes to 0.
   */
  private static int hashOf(Object[] keys)
  {
    int sum = 0;
    for (int i = 0; i < keys.length; i++)
    {
      if (keys[i] != null)
      {
        sum ^= keys[i].hashCode();
      }
    }
    return sum;
  }
  
  @Override
  public int hashCode()
  {
    return (this.hashCode);
  }
  
  @Override
  public boolean equals(Object otherObj)
  {
    if (otherObj == this)
    {
      return (true);
    }
    if (otherObj instanceof CompositeKey)
    {
      CompositeKey that = (CompositeKey) otherObj;
      // Comparison is element by element and shallow, so nested arrays match only when they are
      // the same reference.
      return (Arrays.equals(this.keys, that.keys));
    }
    return (false);
  }
  
  @Override
  public String toString()
  {
    return (this.keys != null ? Arrays.asList(this.keys).toString() : "[]");
  }
  

  /**
   * True only for exactly one element that is an Integer equal to NULL_COMPOSITE_KEY: {-999} is
   * null, but {-999L} and {-999, 1} are not. keys must be non-null here.
   */
  public boolean isNull()
  {
    // key is null if it has one key with a value of -999
    if (keys.length != 1) return false;
    if (!(keys[0] instanceof Integer)) return false;
    int val = ((Integer) keys[0]).intValue();
    if (val == FwkConstants.NULL_COMPOSITE_KEY) return true;
    return false;
  }
  
  /**
   * Gets the keys.
   * 
   * @return The keys.
   */
  public Object[] getKeys()
  {
    return this.keys;
  }

  /**
   * Ctor.
   */
  public CompositeKey()
  {
  }

  /**
   * hashCode is not serialized; it is computed again from the keys read.
   */
  @Override @SuppressWarnings("unchecked")
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    this.keys = (Object[])Serializer.readArrayObject(in, CompositeKey.class.getName(), "keys", false);
    // Without this, a deserialized key would keep hash 0 and break hashed lookups against equal
    // keys.
    if (this.keys != null) this.hashCode = hashOf(this.keys);
  }

  @Override
  public void writeExternal(ObjectOutput out) throws IOException
  {
    Serializer.writeObject(out, this.keys, false);
  }
}
