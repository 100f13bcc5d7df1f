/*
 * Singleton CS implementation of the client-model generation service: all generation logic is
 * inherited, and this class only picks JavaToCS as the converter.
 */
package oracle.bi.nanserver.fwk.codegen.cs;

import oracle.bi.nanserver.fwk.annotation.Service;
import oracle.bi.nanserver.fwk.annotation.Singleton;
import oracle.bi.nanserver.fwk.codegen.ClientModelGenSvsImpl;
import oracle.bi.nanserver.fwk.codegen.JavaToClientModel;

/**
 * The client-model generating service implementation for CS.
 */
@Service(CSClientModelGenSvs.class)
@Singleton
public class CSClientModelGenSvsImpl extends ClientModelGenSvsImpl implements CSClientModelGenSvs
{
  /**
   * {@inheritDoc}
   */
  @Override
  protected JavaToClientModel getJavaToClientModel()
  {
    // A new converter is built on every call rather than cached.
    return (new JavaToCS());
  }
}
