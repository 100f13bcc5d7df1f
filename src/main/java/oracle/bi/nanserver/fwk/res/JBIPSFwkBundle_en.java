package oracle.bi.nanserver.fwk.res;

/**
 * Subclass of the base resource file. This is where you
 * would add code if you needed to override language
 * specific fields.
 */
public class JBIPSFwkBundle_en extends JBIPSFwkBundle {

}
