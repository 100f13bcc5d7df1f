package oracle.bi.nanserver.fwk.common;

import oracle.bi.nanserver.fwk.annotation.ClientModel;
import oracle.bi.nanserver.fwk.annotation.ClientVersion;

/**
 * An enumeration of output form types
 */
@ClientModel
public enum OutputForm {
	
	XML, TEXT, AMF3, SWF, OIR, PDF, IPDF, HTML, SVG, PNG, JPEG,
	@ClientVersion(3.0) XMLAPI, @ClientVersion(3.0) PNGAPI, @ClientVersion(3.0) SVGAPI;

	/**
	 * Whether this form is a binary form.
	 * 
	 * @return true or false
	 */
	public boolean isBinaryForm() {
		// Binary forms are SWF, AMF3, PDF, IPDF, OIR, PNG and JPEG; the API variants and SVG are
		// not counted as binary.
		return this == SWF || this == AMF3 || this == PDF || this == IPDF || this == OIR || this == PNG || this == JPEG;
	}
	
	/**
	 * Whether this form is an XML form.
	 * 
	 * @return true or false
	 */
	public boolean isXMLForm(){
	    // Only XML and SVG count here; XMLAPI is not treated as an XML form.
	    return this == XML || this == SVG;
	}
}
