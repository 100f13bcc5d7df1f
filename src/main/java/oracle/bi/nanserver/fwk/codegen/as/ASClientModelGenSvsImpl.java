/*
 * Singleton AS implementation of the client-model generation service: all generation logic is
 * inherited, and this class only picks JavaToAS as the converter.
 */
package oracle.bi.nanserver.fwk.codegen.as;

import oracle.bi.nanserver.fwk.annotation.Service;
import oracle.bi.nanserver.fwk.annotation.Singleton;
import oracle.bi.nanserver.fwk.codegen.ClientModelGenSvsImpl;
import oracle.bi.nanserver.fwk.codegen.JavaToClientModel;

/**
 * The client-model generating service implementation for AS.
 */
@Service(ASClientModelGenSvs.class)
@Singleton
public class ASClientModelGenSvsImpl extends ClientModelGenSvsImpl implements ASClientModelGenSvs
{
  /**
   * {@inheritDoc}
   */
  @Override
  protected JavaToClientModel getJavaToClientModel()
  {
    // A new converter is built on every call rather than cached.
    return (new JavaToAS());
  }
}
