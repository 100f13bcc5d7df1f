/*
 * Context with no overrides of its own, so every lookup and every rejected write comes from
 * BIContext. getInstance makes one instance and reuses it.
 */
package oracle.bi.nanserver.fwk.context;

public class BIEJBContext extends BIContext {
    protected static final long serialVersionUID = 1L;
    private static transient BIEJBContext theInstance;

    static BIEJBContext getInstance() {
                if (theInstance == null)
            theInstance = new BIEJBContext();
                return theInstance;
        }
}
