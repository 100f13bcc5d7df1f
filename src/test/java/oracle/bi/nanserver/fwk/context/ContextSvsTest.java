/*
 * Tests ContextSvs, the shared context that keeps values in request, session, system and
 * configuration scopes. Each test works on the current thread's session and request, and tearDown
 * ends both so that no scope carries over. The cases cover lookup order across scopes, a session
 * reached from another thread, session state for locale and time zone, and service configuration
 * read through HelloSvs.
 */
package oracle.bi.nanserver.fwk.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvs;
import oracle.bi.nanserver.fwk.service.BISvsManagerBase;
import oracle.bi.nanserver.svs.example.HelloSvs;

import org.junit.After;
import org.junit.Test;

public class ContextSvsTest
{
  /**
   * The same instance serves every test and the worker thread below.
   */
  private final ContextSvs ctx = BISvsManagerBase.getContextSvs();

  @After
  public void tearDown() throws Exception
  {
    // Runs after every test, even a failed one, so session and request values never leak into the
    // next test.
    ctx.endSession();
    ctx.endRequest();
  }

  @Test
  public void requestHidesSessionHidesSystemHidesConfiguration() throws Exception
  {
    ctx.setConfigProperty("ctx.test.key", "configured");
    assertTrue(ctx.isConfigured());
    // The system property sits between session and configuration, so each clear below reveals the
    // next scope down.
    System.setProperty("ctx.test.key", "system");
    ctx.startSession("scopes");
    ctx.setValue("ctx.test.key", Scope.USER_SESSION, "session");
    ctx.setValue("ctx.test.key", Scope.REQUEST, "request");

    // With all four scopes set, the request value wins; clearing each scope in turn yields
    // session, then system, then configured.
    assertEquals("request", ctx.getValue("ctx.test.key"));
    ctx.clearValue("ctx.test.key", Scope.REQUEST);
    assertEquals("session", ctx.getValue("ctx.test.key"));
    ctx.clearValue("ctx.test.key", Scope.USER_SESSION);
    assertEquals("system", ctx.getValue("ctx.test.key"));
    System.clearProperty("ctx.test.key");
    assertEquals("configured", ctx.getValue("ctx.test.key"));
    // Without a scope, hasValue finds the key while only configuration holds it.
    assertTrue(ctx.hasValue("ctx.test.key"));
    assertFalse(ctx.hasValue("ctx.test.key", Scope.REQUEST));
    // top-level keys of the settings file are system values
    assertEquals("oracle.bi.nanserver.svs.service.BISvsManagerProxy", ctx.getValue("remotingDestinationClass", Scope.SYSTEM));
    try {
      // System scope cannot be written through setValue.
      ctx.setValue("ctx.test.key", Scope.SYSTEM, "x");
      fail("system value set");
    } catch (BISvsException expected) {
    }
  }

  @Test
  public void sessionsOutliveRequestsAndReachOtherThreads() throws Exception
  {
    // The user id given here becomes a session value that is read back below.
    ctx.startSession("shared", "bob", null);
    ctx.setValue("item", Scope.USER_SESSION, "kept");
    ctx.setValue("item", Scope.REQUEST, "dropped");
    // Ending the request drops only request values; the session value stays visible.
    ctx.endRequest();
    assertEquals("kept", ctx.getValue("item"));
    assertEquals("bob", ctx.getValue(ContextVars.USER_ID, Scope.USER_SESSION));

    Object seen = Executors.newSingleThreadExecutor().submit(new Callable<Object>() {
      public Object call() throws Exception
      {
        // The worker thread attaches to the session by id with startRequest, and that is how it
        // reaches the value set on the test thread.
        ctx.startRequest("shared");
        return ctx.getValue("item");
      }
    }).get();
    assertEquals("kept", seen);

    ctx.endSession();
    assertNull(ctx.getValue(ContextVars.SESSION_ID, Scope.USER_SESSION));
    // With true as the second argument, a missing session gives null; without it, validateSession
    // throws.
    assertNull(ctx.validateSession(null, true));
    try {
      ctx.validateSession(null);
      fail("no session accepted");
    } catch (BISvsException expected) {
    }
  }

  @Test
  public void endingASessionDropsItsValues() throws Exception
  {
    ctx.startSession("s-5");
    ctx.setValue("item", Scope.USER_SESSION, "old");
    ctx.endSession();
    ctx.startSession("s-5");
    // Restarting the same id after endSession gives an empty session, not the old one.
    assertNull(ctx.getValue("item", Scope.USER_SESSION));
  }

  @Test
  public void sessionStateHoldsLocaleAndTimeZone() throws Exception
  {
    ctx.startSession("state");
    // With no session state, the locale falls back to the JVM default.
    assertEquals(Locale.getDefault(), ctx.getCurUserLocale());
    ctx.addSessionStateValue(ContextVars.LOCALE, Locale.FRENCH);
    // Locale and time zone can be added one at a time or as a map.
    ctx.addSessionStateValues(Collections.<String, Object>singletonMap(ContextVars.TIME_ZONE, TimeZone.getTimeZone("Asia/Tokyo")));
    assertEquals(Locale.FRENCH, ctx.getCurUserLocale());
    assertEquals(Locale.FRENCH, ctx.getCurUserLocaleL10N());
    assertEquals("Asia/Tokyo", ctx.getCurUserTimeZone().getID());

    ctx.clearSessionStateValue(ContextVars.LOCALE);
    // Clearing one entry restores the default for that entry only; clearSessionState then resets
    // the time zone as well.
    assertEquals(Locale.getDefault(), ctx.getCurUserLocale());
    ctx.clearSessionState();
    assertEquals(TimeZone.getDefault(), ctx.getCurUserTimeZone());
  }

  @Test
  @SuppressWarnings("unchecked")
  public void servicesReadTheirConfiguration() throws Exception
  {
    BISvs hello = BISvsManagerBase.getService(HelloSvs.class);
    // Dotted keys are read through getFlattenedConfigProperty, while a nested section comes back
    // as a map.
    assertEquals("Hello", hello.getConfigProperty("greeting"));
    assertEquals("Good day", hello.getFlattenedConfigProperty("formal.greeting"));
    assertEquals("Good day", ((Map<String, Object>)hello.getConfigProperty("formal")).get("greeting"));
    try {
      hello.setConfigProperty("greeting", "Hey");
      // A null greeting makes HelloSvsImpl use the configured one, so the changed setting shows in
      // the result.
      assertEquals("Hey, Bob!", ((HelloSvs)hello).greet(null, "Bob"));
    } finally {
      // Restored in finally, because the configuration is shared with other tests.
      hello.setConfigProperty("greeting", "Hello");
    }
  }
}
