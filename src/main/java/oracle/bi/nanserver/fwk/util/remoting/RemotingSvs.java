package oracle.bi.nanserver.fwk.util.remoting;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import oracle.bi.nanserver.fwk.annotation.Remotable;
import oracle.bi.nanserver.fwk.annotation.Service;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvs;
import oracle.bi.nanserver.fwk.util.amf.AMF3Packet;
import oracle.bi.nanserver.fwk.util.amf.AMFObjectInput;
import oracle.bi.nanserver.fwk.util.amf.AMFObjectOutput;

/**
 * Interface used to define remoting services.
 */
@Service
@Remotable(value = false)
public interface RemotingSvs extends BISvs
{
    /**
     * Serializes AMF packet instance on to given data output stream.
     * 
     * @param pPacket
     * @param pOutputStream
     * @throws BISvsException
     */
    void serializePacket(AMF3Packet pPacket,
                         DataOutputStream pOutputStream)
        throws BISvsException;
    
    /**
     * De-serializes AMF packet from given input stream and returns
     * AMF packet instance.
     * 
     * @param pInputStream
     * @throws BISvsException
     */
    AMF3Packet deserializePacket(DataInputStream pInputStream)
        throws BISvsException;

    /**
     * Processes incoming Remoting AMF packets and serializes out response
     * AMF packets.
     *
     * @return
     */
    int processCall() throws BISvsException;

    /**
     * Resolve Java mapping class for a given Flex Remoting
     * destination name.
     *
     * @param pDestName
     * @return
     */
    Class<?> getRemotingDestClass(final String pDestName)
        throws BISvsException;

    /**
     * Gets AMF3 Serializer
     * @param pOutputStream
     * @return
     */
    AMFObjectOutput getAMF3Serializer(DataOutputStream pOutputStream)
        throws BISvsException;

    /**
     * Gets AMF3 DeSerializer
     * @param pInputStream
     * @return
     */
    AMFObjectInput getAMF3DeSerializer(DataInputStream pInputStream)
        throws BISvsException;

    /**
     * Serializes given object on the given output stream in required AMF3 or AMF0 format.
     * @param pObject
     * @param pOutputStream
     * @param pIsAMF3
     */
    void serializeObject(Object pObject,
                         DataOutputStream pOutputStream,
                         boolean pIsAMF3)
        throws BISvsException;

    /**
     * De-Serializes object from a given input stream for a required AMF3 or AMF0 format.
     * @param pInputStream
     * @param pIsAMF3
     * @return Java Object/instance
     */
    Object deSerializeObject(DataInputStream pInputStream,
                             boolean pIsAMF3)
        throws BISvsException;
}
