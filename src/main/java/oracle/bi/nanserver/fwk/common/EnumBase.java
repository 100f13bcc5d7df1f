/*
 * Lets enum-like types expose their underlying value through one shared accessor.
 */
package oracle.bi.nanserver.fwk.common;

/**
 * Enum interface
 */
public interface EnumBase
{
	Object getValue();
}
