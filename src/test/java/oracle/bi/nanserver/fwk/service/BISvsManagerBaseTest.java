/*
 * Exercises the service manager's static entry points. It looks up services by name, class and
 * version, invokes methods by name synchronously and asynchronously, and reuses providers kept in
 * the session. It also covers reconnecting after a timeout and shutting down. Each test works on
 * the context service held in ctx, and tearDown ends its session and request so values set by one
 * test do not reach the next. Providers are compared through the proxy's invocation handler,
 * because getService returns a java.lang.reflect.Proxy rather than the provider itself.
 */
package oracle.bi.nanserver.fwk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bi.nanserver.fwk.config.SvConfig;
import oracle.bi.nanserver.fwk.config.SvsConfig;
import oracle.bi.nanserver.fwk.context.ContextSvs;
import oracle.bi.nanserver.fwk.context.Scope;
import oracle.bi.nanserver.fwk.exception.BISvsConnectionException;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.message.FwkMessage;
import oracle.bi.nanserver.fwk.util.ObjectRef;
import oracle.bi.nanserver.svs.test.ChildSvs;
import oracle.bi.nanserver.svs.test.ChildSvsImpl;
import oracle.bi.nanserver.svs.test.ParentSvs;
import oracle.bi.nanserver.svs.test.ParentSvsImpl;

import org.junit.After;
import org.junit.Test;

public class BISvsManagerBaseTest
{
  private static final String HELLO = "oracle.bi.nanserver.svs.example.HelloSvs";

  /**
   * JUnit builds a new instance for each test, so this is fetched before every test; after
   * shutdown the manager hands out a different context service.
   */
  private final ContextSvs ctx = BISvsManagerBase.getContextSvs();

  @After
  public void tearDown() throws Exception
  {
    // Every test relies on these two calls to leave no session or request values behind, including
    // the session started by name and the request values set for reconnecting.
    ctx.endSession();
    ctx.endRequest();
  }

  private static Object provider(Object svs)
  {
    // Reaches the object that handles the proxy's calls; Proxy.getInvocationHandler throws
    // IllegalArgumentException for a non-proxy, and the cast fails if the handler is not a
    // BISvsProxy.
    return ((BISvsProxy)Proxy.getInvocationHandler(svs)).getProvider();
  }

  @Test
  public void findsServicesAndCallsThem() throws Exception
  {
    // The null arguments leave the lookup options unset, and the varargs after them reach greet in
    // order, so it gets "Hi" then "Bob"; the parent test below fills the last two to name a parent
    // service and its accessor.
    assertEquals("Hi, Bob!", BISvsManagerBase.invoke(HELLO, "greet", null, null, null, null, null, "Hi", "Bob"));
    // the implementor configured for version 1, and the default name for any other version
    assertEquals("1", BISvsManagerBase.getService(HELLO, "1").getVersion());
    assertEquals("7", BISvsManagerBase.getService(HELLO, "7").getVersion());

    // The counter is static and shared, so only the difference around the calls is checked:
    // getService adds one resolver lookup, getServiceInternal adds none.
    int lookups = CountingResolver.lookups;
    BISvs hello = BISvsManagerBase.getService(HELLO);
    assertEquals(lookups + 1, CountingResolver.lookups);
    BISvsManagerBase.getServiceInternal(HELLO);
    assertEquals(lookups + 1, CountingResolver.lookups);

    // @Singleton providers are cached, others are made for each lookup
    assertSame(BISvsManagerBase.getContextSvs(), BISvsManagerBase.getContextSvs());
    assertNotSame(provider(hello), provider(BISvsManagerBase.getService(HELLO)));
  }

  @Test
  @SuppressWarnings("unchecked")
  public void aServiceOwnCurrentVersionPicksItsImplementor() throws Exception
  {
    // as the settings file gives a service <curversion>2</curversion> beside the global 1
    SvsConfig config = ctx.getSvsConfig();
    // The loop walks the config entries until it reaches the one whose value is this very object,
    // so its value can be replaced in place; it throws NoSuchElementException if the object is not
    // among the entries.
    SvConfig created = config.getSvConfig(ChildSvs.class.getName(), true);
    Map.Entry<String, SvConfig> entry = null;
    for (Iterator<?> it = config.getSvConfigIterator(); entry == null || entry.getValue() != created; )
      entry = (Map.Entry<String, SvConfig>)it.next();
    Map<String, String> implementors = new HashMap<String, String>();
    implementors.put("1", ParentSvsImpl.class.getName());
    implementors.put("2", ChildSvsImpl.class.getName());
    // "2" is named as this service's own current version, so the lookup is expected to pick
    // ChildSvsImpl, mapped to "2", over ParentSvsImpl under "1".
    entry.setValue(new SvConfig("2", implementors, null, null));
    try {
      assertEquals(ChildSvsImpl.class, provider(BISvsManagerBase.getService(ChildSvs.class)).getClass());
    } finally {
      // Puts the original config back even when the assertion fails, since the config outlives
      // this test.
      entry.setValue(created);
    }
  }

  @Test
  public void logsPrimitiveArrayArguments() throws Exception
  {
    // Raising the manager package's logger to FINE makes any fine-level logging of the call run
    // with a byte array among the arguments; the call must still return the array's length, 3.
    Logger logger = Logger.getLogger(BISvsManagerBase.class.getPackage().getName());
    Level level = logger.getLevel();
    logger.setLevel(Level.FINE);
    try {
      assertEquals(3, BISvsManagerBase.invoke(ParentSvs.NAME, "size", null, null, null, null, null, new byte[3]));
    } finally {
      // The saved level may be null, which setLevel accepts as "inherit from the parent".
      logger.setLevel(level);
    }
  }

  @Test
  public void invokeAsyncReportsStatusAndErrors() throws Exception
  {
    // The status text "PENDING" is passed to report, and the returned result is expected to carry
    // that status along with the code and value the service set.
    AsyncInvocResult reported = BISvsManagerBase.invokeAsync(ParentSvs.NAME, "report", null, null, null, null, null, "PENDING");
    assertEquals(AsyncInvocResultStatus.PENDING, reported.getStatus());
    assertEquals("OBI-9", reported.getErrorCode());
    assertEquals("reported", reported.getResult());
    // Ends the request between the two calls so the failing call starts without request state from
    // the first.
    ctx.endRequest();

    AsyncInvocResult failed = BISvsManagerBase.invokeAsync(ParentSvs.NAME, "fail", null, null, null, null, null);
    // The service's exception is not thrown to the caller; it comes back as an error result with
    // the generic ERROR code and the exception's message.
    assertTrue(failed.isError());
    assertEquals(FwkMessage.ERROR.getCode(), failed.getErrorCode());
    assertEquals("failed", failed.getMessage());
  }

  @Test
  public void usesProvidersOfTheSessionAndTheirChildren() throws Exception
  {
    // The named user session lasts until tearDown; until a parent provider is in it, reaching the
    // child through getChild fails.
    ctx.startSession("providers");
    try {
      BISvsManagerBase.invoke(ChildSvs.class.getName(), "name", null, null, null, ParentSvs.NAME, "getChild");
      fail("child found without its parent");
    } catch (BISvsException expected) {
    }

    ParentSvs parent = BISvsManagerBase.getService(ParentSvs.class);
    // After register, lookups by name return this same provider, and storing it under its provider
    // id in USER_SESSION scope keeps it found.
    parent.register();
    assertSame(provider(parent), BISvsManagerBase.getService(ParentSvs.NAME));
    // Version "-1" with the two nulls gives the session key for ParentSvs's provider.
    String id = BISvsManagerBase.getProviderId(ParentSvs.NAME, "-1", null, null);
    ctx.setValue(id, Scope.USER_SESSION, new ObjectRef(provider(parent)));
    assertSame(provider(parent), BISvsManagerBase.getService(ParentSvs.NAME));

    // The child comes from getChild on the session's parent; it has no page id, so its name is
    // "child of null".
    assertEquals("child of null", BISvsManagerBase.invoke(ChildSvs.class.getName(), "name", null, null, null, ParentSvs.NAME, "getChild"));
  }

  @Test
  public void reconnectsOnTimeoutWhenAsked() throws Exception
  {
    // A static flag of ParentSvsImpl; with it false the call is expected to raise a connection
    // timeout through the proxy.
    ParentSvsImpl.connected = false;
    ParentSvs parent = BISvsManagerBase.getService(ParentSvs.class);
    try {
      parent.reconnecting();
      fail("time-out not raised");
    } catch (BISvsConnectionException e) {
      assertEquals(FwkMessage.CONNECTION_TIMEDOUT.getCode(), e.getCode());
    }
    // With autoReconnect true in request scope and a ReconnectReference to a fresh provider, the
    // same call is expected to be retried on that provider and return "reconnected".
    ctx.setValue("nanserver.fwk.autoReconnect", Scope.REQUEST, true);
    ctx.setValue("nanserver.fwk.autoReconnectRef", Scope.REQUEST, new ReconnectReference(new ParentSvsImpl()));
    assertEquals("reconnected", parent.reconnecting());
  }

  @Test
  public void shutdownEndsTheCachedSingletons() throws Exception
  {
    ContextSvs before = BISvsManagerBase.getContextSvs();
    // shutdown reports true and drops the cached singletons, so the next getContextSvs builds a
    // new context service.
    assertTrue(BISvsManagerBase.shutdown());
    assertNotSame(before, BISvsManagerBase.getContextSvs());
  }
}
