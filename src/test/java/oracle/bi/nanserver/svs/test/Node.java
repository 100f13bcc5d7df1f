package oracle.bi.nanserver.svs.test;

import oracle.bi.nanserver.fwk.annotation.ClientModel;

/** A client model that refers to itself; loading it sets the system property "node.loaded". */
@ClientModel
public class Node
{
  static {
    // The property shows whether the class was loaded at all, without touching the class.
    System.setProperty("node.loaded", "true");
  }

  private Node next;
}
