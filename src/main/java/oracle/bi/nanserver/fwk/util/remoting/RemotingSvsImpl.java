package oracle.bi.nanserver.fwk.util.remoting;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bi.nanserver.fwk.annotation.Service;
import oracle.bi.nanserver.fwk.annotation.Singleton;
import oracle.bi.nanserver.fwk.common.UIChannel;
import oracle.bi.nanserver.fwk.config.NanServerConfig;
import oracle.bi.nanserver.fwk.context.ContextSvs;
import oracle.bi.nanserver.fwk.context.ContextVars;
import oracle.bi.nanserver.fwk.context.Scope;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.message.FwkMessage;
import oracle.bi.nanserver.fwk.res.JBIPSFwkBundle;
import oracle.bi.nanserver.fwk.service.AsyncInvocResult;
import oracle.bi.nanserver.fwk.service.BISvsImpl;
import oracle.bi.nanserver.fwk.service.BISvsManagerBase;
import oracle.bi.nanserver.fwk.util.ClassProxySvs;
import oracle.bi.nanserver.fwk.util.ClassUtil;
import oracle.bi.nanserver.fwk.util.GenericResult;
import oracle.bi.nanserver.fwk.util.GenericTypeInfo;
import oracle.bi.nanserver.fwk.util.TypeUtil;
import oracle.bi.nanserver.fwk.util.VersionUtil;
import oracle.bi.nanserver.fwk.util.amf.AMF3Data;
import oracle.bi.nanserver.fwk.util.amf.AMF3Header;
import oracle.bi.nanserver.fwk.util.amf.AMF3Message;
import oracle.bi.nanserver.fwk.util.amf.AMF3ObjectInput;
import oracle.bi.nanserver.fwk.util.amf.AMF3ObjectOutput;
import oracle.bi.nanserver.fwk.util.amf.AMF3Packet;
import oracle.bi.nanserver.fwk.util.amf.AMFObjectInput;
import oracle.bi.nanserver.fwk.util.amf.AMFObjectOutput;
import oracle.bi.nanserver.fwk.util.amf.LegacyObjectInput;
import oracle.bi.nanserver.fwk.util.amf.LegacyObjectOutput;
import oracle.bi.nanserver.fwk.util.remoting.messages.AbstractMessage;
import oracle.bi.nanserver.fwk.util.remoting.messages.AcknowledgeMessage;
import oracle.bi.nanserver.fwk.util.remoting.messages.CommandMessage;
import oracle.bi.nanserver.fwk.util.remoting.messages.ErrorMessage;
import oracle.bi.nanserver.fwk.util.remoting.messages.Message;
import oracle.bi.nanserver.fwk.util.remoting.messages.RemotingMessage;

// Service: Class used to implement the "RemotingSvs" Service
@Service(RemotingSvs.class)
@Singleton
public class RemotingSvsImpl extends BISvsImpl implements RemotingSvs {
  // Logger
  protected static final Logger logger = Logger.getLogger(RemotingSvsImpl.class.getName());
  // Remoting Destination Class
  protected final static AtomicReference<Class<?>> remotingDestClass = new AtomicReference<Class<?>>(null);
  // AMF3 Serializer Class
  protected final static AtomicReference<Class<?>> amf3SerializerClass = new AtomicReference<Class<?>>(null);
  // AMF3 De-serializer Class
  protected final static AtomicReference<Class<?>> amf3DeSerializerClass = new AtomicReference<Class<?>>(null);
  // UI Object Proxy Service
  private ClassProxySvs proxySvs;

  public RemotingSvsImpl() throws BISvsException {
    // Default proxies are registered once here, because this service's proxySvs is used later to
    // read generic return types.
    proxySvs = BISvsManagerBase.getClassProxySvs();
    proxySvs.registerDefaultProxies();
  }

  // Method to De-serialize AMF3 Packet
  public AMF3Packet deserializePacket(DataInputStream inputStrm) throws BISvsException {
    try {
      // Get AMF3 De-serializer
      AMFObjectInput deser = getAMF3DeSerializer(inputStrm);
      // The legacy stream wraps both the raw stream and the AMF3 de-serializer, so the packet can
      // read fixed fields and AMF objects from one source.
      LegacyObjectInput lstrm = new LegacyObjectInput(inputStrm, deser);

      // Create Packet object and de-serialize stream
      AMF3Packet inputPacket = new AMF3Packet();
      inputPacket.deserialize(lstrm);

      return inputPacket;
    } catch (Exception ex) {
      handleException(ex);
    }

    // This is reached only if handleException returns without throwing.
    return null;
  }

  // Method to Serialize AMF3 Packet
  public void serializePacket(AMF3Packet packet, DataOutputStream outputStrm) throws BISvsException {
    try {
      // Get AMF3 Serializer
      AMFObjectOutput ser = getAMF3Serializer(outputStrm);
      LegacyObjectOutput lstrm = new LegacyObjectOutput(outputStrm, ser);

      // Write version
      lstrm.writeShort(packet.getVersion());

      // Write headers
      int numHeaders = packet.getHeaderCount();
      // The counts are written with writeShort, so only the low 16 bits go out. The order of
      // version, header count, headers, message count and messages must match what
      // AMF3Packet.deserialize reads.
      lstrm.writeShort(numHeaders);

      // With a zero count, the header list is never fetched.
      if (numHeaders > 0) {
        List<AMF3Header> headers = packet.getHeaders();
        for (AMF3Header header : headers) {
          writeHeader(header, lstrm);
        }
      }

      // Write Messages
      int numMessages = packet.getMessageCount();
      lstrm.writeShort(numMessages);

      if (numMessages > 0) {
        List<AMF3Message> messages = packet.getMessages();
        for (AMF3Message msg : messages) {
          writeMessage(msg, lstrm);
        }
      }
    } catch (Exception ex) {
      handleException(ex);
    }
  }

  // Write AMF3 Header
  @SuppressWarnings("deprecation")
  protected void writeHeader(AMF3Header hdr, AMFObjectOutput out) throws IOException {
    // Name
    out.writeUTF(hdr.getName());

    // Must understand
    out.writeBoolean(hdr.isMustUnderstand());

    // Placeholder for Length
    out.writeInt(-1);

    // Clear reference tables
    out.clear();

    // Write data object
    Object obj = hdr.getDataValue();
    // The length field is sent as -1 rather than a byte count, and the reference tables are
    // cleared just before the value, so references never point back into an earlier header.
    out.writeObject(obj);
  }

  // Write AMF3 Message
  protected void writeMessage(AMF3Message msg, AMFObjectOutput out) throws IOException {
    // Target URI
    String strVal = msg.getTargetURI();
    if (strVal == null) {
      // A null URI is written as the four-character text "null", so the field is always present on
      // the wire.
      out.writeUTF("null");
    } else {
      out.writeUTF(strVal);
    }

    // Response URI
    strVal = msg.getResponseURI();
    if (strVal == null) {
      out.writeUTF("null");
    } else {
      out.writeUTF(strVal);
    }

    // Placeholder for Length
    out.writeInt(-1);

    // Clear reference tables
    out.clear();

    // Write data object
    Object obj = msg.getDataValue();
    // As with headers, the length is -1 and each message body starts with empty reference tables,
    // so its references never reach into other messages.
    out.writeObject(obj);
  }

  // API to Serve remoting request
  public int processCall() throws BISvsException
  {
    try {
      // Get Context Service and relevant info
      ContextSvs ctxSvs = BISvsManagerBase.getContextSvs();
      // Both streams must already be in request scope. If either is missing, the call fails before
      // any bytes are read.
      DataInputStream inputStrm = (DataInputStream)ctxSvs.getValue(ContextVars.IP_STREAM, Scope.REQUEST);
      if (inputStrm == null) {
        String mesg = JBIPSFwkBundle.get("OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE");
        throw new BISvsException(mesg, FwkMessage.REMOTING_SVS_INPUT_STREAM_UNAVAILABLE.getCodeAndMessage());
      }

      // Get output stream
      ByteArrayOutputStream outputStrm = (ByteArrayOutputStream)ctxSvs.getValue(ContextVars.OP_STREAM, Scope.REQUEST);
      if (outputStrm == null) {
        String mesg = JBIPSFwkBundle.get("OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE");
        throw new BISvsException(mesg, FwkMessage.REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE.getCodeAndMessage());
      }

      // Get request packet
      AMF3Packet requestPacket = deserializePacket(inputStrm);
      // The level check avoids building the packet's text when FINE logging is off.
      if (logger.isLoggable(Level.FINE)) {
        logger.fine("De-serialized request packet: " + requestPacket.toString());
      }

      // Process client Messages
      AMF3Packet responsePacket = processMessages(requestPacket);

      // Serialize packet on the response stream
      DataOutputStream resultStrm = new DataOutputStream(outputStrm);
      serializePacket(responsePacket, resultStrm);
      if (logger.isLoggable(Level.FINE)) {
        logger.fine("Serialized response packet: " + responsePacket.toString());
      }
    } catch (Exception exception) {
      handleException(exception);
    }

    // Every normal return gives -1. The actual result is the response packet written into the
    // request-scoped output buffer, and failures leave through handleException instead.
    return -1;
  }

  // Process AMF3 Messages
  protected AMF3Packet processMessages(AMF3Packet packet) throws BISvsException
  {
    // A packet with no messages yields a response packet that also has no messages.
    AMF3Packet responsePacket = new AMF3Packet();

    // Process Messages in the input Packet
    if(packet.getMessageCount() > 0) {
      // Process each message and build response packet
      List<AMF3Message> reqMsgs = packet.getMessages();
      for (AMF3Message reqMsg : reqMsgs) {
        // Process message
        AMF3Message resMsg = processMessage(reqMsg);

        // Build target URI for response
        String targetURI = reqMsg.getResponseURI() + resMsg.getStatusSuffix();
        resMsg.setTargetURI(targetURI);

        // Add to response packet
        responsePacket.addMessage(resMsg, true);
      }
    }

    return responsePacket;
  }

  // Process AMF3 Message
  protected AMF3Message processMessage(AMF3Message reqMsg) throws BISvsException
  {
    // Status of operation
    AcknowledgeMessage resMsg = null;

    // Get request message object
    AMF3Data data = reqMsg.getData();
    if (data == null) {
      String mesg = JBIPSFwkBundle.get("OBI_REMOTING_SVS_INVALID_MESSAGE_DATA");
      throw new BISvsException(mesg, FwkMessage.REMOTING_SVS_INVALID_MESSAGE_DATA.getCodeAndMessage());
    }
    Object dataVal = data.getValue();
    if (dataVal == null) {
      String mesg = JBIPSFwkBundle.get("OBI_REMOTING_SVS_INVALID_MESSAGE_DATA");
      throw new BISvsException(mesg, FwkMessage.REMOTING_SVS_INVALID_MESSAGE_DATA.getCodeAndMessage());
    }

    // If the data is an array, use its first element
    if (dataVal.getClass().isArray()) {
      // Only the first element of an array payload is processed and the rest are ignored. An empty
      // array makes Array.get throw, and nothing in this method catches that, so it fails the
      // whole packet rather than producing an error reply.
      dataVal = Array.get(dataVal, 0);
    }

    // Convert to INBOUND message
    Message msg = (Message)dataVal;

    // Get Context Service
    ContextSvs ctxSvs = BISvsManagerBase.getContextSvs();

    // Get client Version from input message
    String clientVersion = msg.getClientVersion();
    logger.fine("Client Version detected: " + clientVersion);
    // The client version is stored in the context before it is checked, so rejected requests still
    // record it.
    ctxSvs.setClientVersion(clientVersion);
    
    // Generate a Client ID if needed
    if(msg.getClientId() == null) {
      // The generated ID is copied to the response below, so the client learns the ID it was
      // assigned.
      msg.setClientId(UUID.randomUUID().toString());
    }

    // Set Message timestamp
    msg.setTimestamp(System.currentTimeMillis());

    // Update end point header
    msg.setHeader(AbstractMessage.ENDPOINT_HEADER, "nanamf");

    // Generate and populate the response Message
    if (!VersionUtil.isSupportedClientVersion(clientVersion, false)) {
      // An unsupported client version becomes an error reply for this message only. It is not
      // thrown, so the remaining messages in the packet are still processed.
      String mesg = JBIPSFwkBundle.get("OBI_REMOTING_SVS_INVALID_CLIENT_VERSION");
      BISvsException excp = new BISvsException(mesg, FwkMessage.REMOTING_SVS_INVALID_CLIENT_VERSION.getCodeAndMessage());
      resMsg = getErrorMessage(null, excp);
    }
    else if(msg instanceof CommandMessage) {
      resMsg = processCommandMessage((CommandMessage)msg);
    }
    else if(msg instanceof RemotingMessage) {
      resMsg = processRemotingMessage((RemotingMessage)msg);
    }
    else {
      resMsg = getErrorMessage("Unhandled Input message: " + msg, null);
    }

    // Update additional OUTPUT message fields
    if (resMsg != null) {
      resMsg.setClientId(msg.getClientId());
      // The correlation ID is the request's message ID, which lets the client pair each reply with
      // its request.
      resMsg.setCorrelationId(msg.getMessageId());
      resMsg.setDestination(msg.getDestination());
    }

    // Build the return Message
    AMF3Message returnMessage = new AMF3Message();
    returnMessage.setData(resMsg);

    return returnMessage;
  }

  // Process "Command Message"
  protected AcknowledgeMessage processCommandMessage(CommandMessage msg) throws BISvsException
  {
    // Generate and populate the response Message
    AcknowledgeMessage resMsg = null;
    try {
      int operation = msg.getOperation();
      // Client ping operation
      if (operation == CommandMessage.CLIENT_PING_OPERATION) {
        // Build response data
        resMsg = new AcknowledgeMessage();
        // A ping acknowledgement carries messaging version 1.0 and a newly generated client ID
        // header.
        resMsg.setHeader(CommandMessage.MESSAGING_VERSION, new Double(1.0));
        resMsg.setHeader(AbstractMessage.FLEX_CLIENT_ID_HEADER, UUID.randomUUID().toString());
      }
      // Logout (9) and disconnect (12) operations
      else if (operation == 9 || operation == CommandMessage.DISCONNECT_OPERATION) {
        // Plain acknowledgement
          resMsg = new AcknowledgeMessage();
      }
      else {
        // Any operation other than ping, 9 or disconnect gets an error reply rather than an
        // exception.
        resMsg = getErrorMessage("Invalid CommandMessage operation: " + operation, null);
      }
    } catch (Exception exception) {
      // Failures while building a command reply are returned as an error message, not thrown.
      resMsg = getErrorMessage(null, exception);
    }

    return resMsg;
  }

  // Process "Remoting Message"
  protected AcknowledgeMessage processRemotingMessage(RemotingMessage msg) throws BISvsException
  {
    // Generate and populate the response Message
    AcknowledgeMessage resMsg = null;
    try {
      // Validate and populate additional fields in the message
      msg.validate();

      // Get Service class
      Class<?> service = getRemotingDestClass(msg.getDestination());

      // Build service object
      Object svc = service.newInstance();

      // Invoke Operation on service object
      String invocOperation = msg.getOperation();
      // If the body is not an Object[], the cast fails and the general catch below turns it into
      // an error reply.
      Object[] params = (Object[])msg.getBody();
      Method meth = ClassUtil.getMatchingMethod(service, invocOperation, params);
      // A fresh service object is created per call through its no-argument constructor. The
      // overload is chosen from the runtime parameter values.
      Object result = meth.invoke(svc, params);

      // Check if this was an async operation returning error
      if (result instanceof AsyncInvocResult) {
        AsyncInvocResult asyncRslt = (AsyncInvocResult)result;
        if (asyncRslt.isError()) {
          // An async error returns before any GenericResult wrapping, so its fault details come
          // straight from the async result.
          resMsg = getErrorMessage(asyncRslt);
          return resMsg;
        }
      }

      // This could be a response object that needs to be re-wrapped
      result = getGenericResultObject(result);

      // Build response data
      resMsg = new AcknowledgeMessage();
      resMsg.setBody(result);
    } catch (InvocationTargetException exception) {
      // The invocation wrapper is unwrapped so the fault code and text come from the service's own
      // exception.
      resMsg = getErrorMessage(null, exception.getTargetException());
    } catch (Exception exception) {
      resMsg = getErrorMessage(null, exception);
    }

    return resMsg;
  }

  // Method to get Generic Result Object
  private Object getGenericResultObject(Object result) throws BISvsException
  {
    // If this is CS client, decide if this is a COLLECTION type and needs to be re-wrapped
    
    // Get Context Service
    ContextSvs ctxSvs = BISvsManagerBase.getContextSvs();
    
    // Get current UI Channel
    UIChannel uiChannel = (UIChannel)ctxSvs.getValue(ContextVars.UI_CHANNEL, Scope.REQUEST);
    // Result wrapping applies only to the CS channel. All other channels get the raw result.
    if(uiChannel != UIChannel.CS) {
      return result;
    }
    
    // Get Method to be invoked
    Method serviceMethod = (Method)ctxSvs.getValue(ContextVars.SVS_METHOD, Scope.REQUEST);
    // The method is read from request context, not taken from the reflected method invoked above.
    // Without it, no wrapping happens.
    if (serviceMethod == null) {
      return result;
    }
    
    // Get Generic Return Type
    GenericTypeInfo genTypInfo = GenericTypeInfo.getGenericTypeInfo(serviceMethod.getGenericReturnType(), proxySvs);
    if (genTypInfo == null) {
      return result;
    }
    
    // Check if this was a COLLECTION type
    Class<?> clazz = genTypInfo.getRawClass();
    // Only array, list and map return types are wrapped, because the generic type info is what
    // lets the client rebuild the collection's element types.
    if (! (TypeUtil.isArrayType(clazz) || TypeUtil.isListType(clazz) || TypeUtil.isMapType(clazz))) {
      return result;
    }
    
    // Create GenericResult object for this result
    GenericResult gRes = new GenericResult();
    gRes.setResultType(genTypInfo);
    // For async results the inner value is wrapped and the async object is returned, so callers
    // still receive an AsyncInvocResult.
    if (result instanceof AsyncInvocResult) {
      AsyncInvocResult asyncRes = (AsyncInvocResult)result;
      gRes.setResult(asyncRes.getResult());
      asyncRes.setResult(gRes);
      result = asyncRes;
    } else {
      gRes.setResult(result);
      result = gRes;
    }
    
    return result;
  }

  // Method to get appropriate error (exception) message
  protected ErrorMessage getErrorMessage(String replyHeader, Throwable exception) {
    // Every error reply is logged at SEVERE, including unsupported commands and version
    // rejections.
    logger.log(Level.SEVERE, replyHeader, exception);
    ErrorMessage errMsg = new ErrorMessage();

    // Fill in Fault code
    String faultCode = null;
    // Only a BISvsException supplies its own code. Every other throwable, or a null one, gets the
    // generic ERROR code.
    if (exception instanceof BISvsException) {
      faultCode = ((BISvsException)exception).getCode();
    }
    if (faultCode == null) {
      faultCode = FwkMessage.ERROR.getCode();
    }
    errMsg.setFaultCode(faultCode);

    // Setup fault string
    String faultMesg = null;
    // The reply header takes precedence over the exception text. When both are null, the bundle's
    // ERROR text is used.
    if (replyHeader != null) {
      faultMesg = replyHeader;
    } else if (exception != null) {
      faultMesg = exception.getMessage();
    }
    if (faultMesg == null) {
      faultMesg = JBIPSFwkBundle.get("ERROR");
    }
    errMsg.setFaultString(faultMesg);

    return errMsg;
  }

  // Method to get error (exception) message from Async Invocation result
  protected ErrorMessage getErrorMessage(AsyncInvocResult asyncRslt) {
    // Create error message
    ErrorMessage errMsg = new ErrorMessage();

    // Fill in Fault code
    String faultCode = asyncRslt.getErrorCode();
    if (faultCode == null) {
      faultCode = FwkMessage.ERROR.getCode();
    }
    errMsg.setFaultCode(faultCode);

    // Setup fault string
    String faultMesg = null;
    String msg = asyncRslt.getMessage();
    if (msg != null) {
      faultMesg = msg;
    }
    if (faultMesg == null) {
      faultMesg = JBIPSFwkBundle.get("ERROR");
    }
    errMsg.setFaultString(faultMesg);

    // Fault details
    errMsg.setFaultDetail(asyncRslt.getErrorDetails());

    return errMsg;
  }

  // Get Remoting Destination Class
  public Class<?> getRemotingDestClass(String destination) throws BISvsException {
    try {
      // Check if Class is already initialized
      Class<?> destClazz = remotingDestClass.get();
      if (destClazz != null) {
        return destClazz;
      }

      // Get name of the class from the context service
      ContextSvs ctxSvs = BISvsManagerBase.getContextSvs();
      String destClazzName = (String)ctxSvs.getValue(NanServerConfig.REMOTING_DESTINATION_CLASS);
      if (destClazzName == null || destClazzName.trim().length() == 0) {
        destClazzName = "oracle.bi.nanserver.svs.service.BISvsManagerProxy";
        logger.warning("Remoting Destination class not specified in config; Using default: " + destClazzName);
      }

      // The class is resolved once per JVM. Later configuration changes are not seen, and if two
      // threads race, compareAndSet keeps the first class stored.
      destClazz = Class.forName(destClazzName);
      remotingDestClass.compareAndSet(null, destClazz);

      return destClazz;
    } catch (ClassNotFoundException cnfe) {
      // The destination name appears only in this message. The class itself comes from
      // configuration and is the same for every destination.
      String mesg = JBIPSFwkBundle.format("OBI_REMOTING_SVS_CLASS_NOT_FOUND", destination);
      String[] mesgCode = FwkMessage.REMOTING_SVS_CLASS_NOT_FOUND.getCodeAndMessage();
      BISvsException.throwException(mesg, mesgCode, cnfe, logger);

      return null;
    }
  }

  // Get AMF3 De-serializer
  public AMFObjectInput getAMF3DeSerializer(DataInputStream strm) throws BISvsException {
    try {
      // Check if Class is already initialized
      Class<?> deserClazz = amf3DeSerializerClass.get();
      if (deserClazz == null) {
        // Get configured de-serializer class from config
        ContextSvs ctxSvs = BISvsManagerBase.getContextSvs();
        String deserClazzName = (String)ctxSvs.getValue(NanServerConfig.AMF3_DESERIALIZER);
        if (deserClazzName == null || deserClazzName.trim().length() == 0) {
          deserClazz = AMF3ObjectInput.class;
          // The default class is cached too, so the configuration is not consulted again.
          amf3DeSerializerClass.compareAndSet(null, deserClazz);
          logger.info("Using default AMF3 De-Serializer");
        } else {
          deserClazz = Class.forName(deserClazzName);
          amf3DeSerializerClass.compareAndSet(null, deserClazz);
          logger.info("Using AMF3 De-Serializer class: " + deserClazzName);
        }
      }

      // Instantiate the de-serializer
      AMFObjectInput deser = (AMFObjectInput)deserClazz.newInstance();

      // Set the data stream
      deser.setStrm(strm);

      // The class is cached, but a new de-serializer is built for each stream. The class needs an
      // accessible no-argument constructor and must implement AMFObjectInput.
      return deser;
    } catch (Exception ex) {
      handleException(ex);
    }

    return null;
  }

  // Get AMF3 Serializer
  public AMFObjectOutput getAMF3Serializer(DataOutputStream strm) throws BISvsException {
    try {
      // Check if Class is already initialized
      Class<?> serClazz = amf3SerializerClass.get();
      if (serClazz == null) {
        // Get configured serializer class from config
        ContextSvs ctxSvs = BISvsManagerBase.getContextSvs();
        String serClazzName = (String)ctxSvs.getValue(NanServerConfig.AMF3_SERIALIZER);
        if (serClazzName == null || serClazzName.trim().length() == 0) {
          serClazz = AMF3ObjectOutput.class;
          amf3SerializerClass.compareAndSet(null, serClazz);
          logger.info("Using default AMF3 Serializer");
        } else {
          serClazz = Class.forName(serClazzName);
          amf3SerializerClass.compareAndSet(null, serClazz);
          logger.info("Using AMF3 Serializer class: " + serClazzName);
        }
      }

      // Instantiate the serializer
      AMFObjectOutput ser = (AMFObjectOutput)serClazz.newInstance();

      // Set the data stream
      ser.setStrm(strm);

      // A new serializer is created per stream from the cached class, with the same constructor
      // and type requirements as the de-serializer.
      return ser;
    } catch (Exception ex) {
      handleException(ex);
    }

    return null;
  }

  // Utility API to De-Serialize AMF object
  public Object deSerializeObject(DataInputStream inputStrm, boolean ignorePersistable) throws BISvsException {
    try {
      // Get AMF3 De-serializer based on server config
      AMFObjectInput deser = getAMF3DeSerializer(inputStrm);

      // De-serialize object
      deser.setIgnorePersistable(ignorePersistable);
      // ignorePersistable is set before reading, so it governs the whole object graph.
      return deser.readObject();
    } catch (Exception ex) {
      handleException(ex);
    }

    return null;
  }

  // Utility API to Serialize AMF object
  public void serializeObject(Object obj, DataOutputStream outputStrm, boolean ignorePersistable) throws BISvsException {
    try {
      // Get AMF3 Serializer based on server config
      AMFObjectOutput amf3Ser = getAMF3Serializer(outputStrm);

      // Write object
      amf3Ser.setIgnorePersistable(ignorePersistable);
      // ignorePersistable is set before writing, so it governs the whole object graph.
      amf3Ser.writeObject(obj);
    } catch (Exception ex) {
      handleException(ex);
    }
  }

  // Utility Method to handle exception
  protected void handleException(Exception ex) throws BISvsException {
    // A coded BISvsException is rethrown unchanged. Uncoded ones and all other exceptions get the
    // REMOTING_SVS_ERROR code.
    if (ex instanceof BISvsException) {
      BISvsException nex = (BISvsException)ex;
      if (nex.hasCode()) {
        BISvsException.throwException(ex, logger);
      } else {
        BISvsException.throwException(ex, FwkMessage.REMOTING_SVS_ERROR.getCodeAndMessage(), logger);
      }
    } else {
      BISvsException.throwException(ex, FwkMessage.REMOTING_SVS_ERROR.getCodeAndMessage(), logger);
    }
  }
}
