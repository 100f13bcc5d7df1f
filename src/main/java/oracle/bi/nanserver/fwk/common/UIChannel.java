package oracle.bi.nanserver.fwk.common;

/**
 * An enumeration of UI Channels
 */
public enum UIChannel {

	/**
	 * Plain enum; callers that persist it by ordinal depend on this order.
	 */
	FLASH, DHTML, CS, JAVA, NO_UI;
}
