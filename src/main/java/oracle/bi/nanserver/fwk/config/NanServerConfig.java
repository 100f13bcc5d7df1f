/*
 * Constant-only holder of configuration key names. The SERVICES_ keys name parts of a service
 * entry: its name, implementor, version and properties, each property with a name and value. The
 * other keys name server and remoting settings. Several constants share the same string, so code
 * that reads them can tell them apart only by where the key is used.
 */
package oracle.bi.nanserver.fwk.config;

/**
 * Defines public constants used to configure NanServer.
 *
 */
public final class NanServerConfig
{
    public static final String SERVICES_SERVICE = "services.service";
    public static final String SERVICES_CURVERSION = "services.curversion";
    public static final String SERVICES_SERVICE_NAME = "name";
    public static final String SERVICES_SERVICE_IMPLEMENTOR = "implementor";
    public static final String SERVICES_SERVICE_PROPERTIES = "properties";
    public static final String SERVICES_SERVICE_PROPERTIES_PROPERTY = "property";
    /**
     * Same string as SERVICES_SERVICE_NAME; the level of nesting decides which of the two is
     * meant.
     */
    public static final String SERVICES_SERVICE_PROPERTIES_PROPERTY_NAME = "name";
    public static final String SERVICES_SERVICE_PROPERTIES_PROPERTY_VALUE = "value";
    public static final String SERVICES_SERVICE_VERSION = "version";
    public static final String SERVICES_SERVICE_CURVERSION = "curversion";
    
    public static final String BI_SERVER_HOST = "biServerHost"; 
    public static final String BI_SERVER_PORT = "biServerPort";
    public static final String BIPS_URL = "biPresentationServicesURL";
    public static final String REMOTING_DESTINATION_CLASS = "remotingDestinationClass";
    public static final String AMF3_SERIALIZER = "amf3Serializer";
    public static final String AMF3_DESERIALIZER = "amf3DeSerializer";
    
    /**
     * Dotted and package-style, unlike the plain camelCase keys above it.
     */
    public static final String SAW_CONFIG = "nanserver.fwk.sawConfig";

}
