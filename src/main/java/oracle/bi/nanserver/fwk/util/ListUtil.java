package oracle.bi.nanserver.fwk.util;

import java.util.Comparator;
import java.util.List;

/**
* Methods for modifying lists
*/
public class ListUtil
{
  /**
   * Move item up or down 1 position
   * @param up true, move up, false, down
   * @param object object to be moved
   * @param list list to be moved
   * @return true, object moved, false not
   */
  public static <T> boolean moveObjectUpDown(boolean up, T object, List<T> list)
  {
    // A null list is reported as not moved rather than failing; an object absent from the list
    // gives index -1, which the next overload rejects.
    if (list == null)
    {
      return false;
    }
    
    return moveObjectUpDown(up, list.indexOf(object), list);
  }

  /**
   * Move item up or down 1 position
   * @param up true, move up, false, down
   * @param pos position of item in list
   * @param list list to be moved
   * @return true, object moved, false not
   */
  public static <T> boolean moveObjectUpDown(boolean up, int pos, List<T> list)
  {
    // The list is not checked for null here; callers of this overload must pass a non-null list.
    if (pos == -1)
    {
      /* Object not in list */
      return false;
    }
    if (list.size() == 1)
    {
      /* Only one item in the list */
      return false;
    }
    // The first element cannot move up, nor the last one down.
    if ((pos == 0 && up) || (pos == list.size() - 1 && !up))
    {
      /* No moving */
      return false;
    }

    /* Remove and insert in new place */
    T toSwap = list.remove(pos);
    if (up)
    {
      // After the remove, pos-1 is the slot just above the old position, e.g. moving index 2 up in
      // [a,b,c] gives [a,c,b].
      list.add(pos - 1, toSwap);
    }
    else
    {
      // After the remove the list is one shorter, so pos+1 can equal the old size; add at that
      // index would be past the end.
      if (pos + 1 > list.size())
      {
        /* Target position is past the end, append instead */
        list.add(toSwap);
      }
      else
      {
        list.add(pos + 1, toSwap);
      }
    }
    return true;
  }
  
  
  /**
   * Move item to first or last position
   * @param first true, move to beginning, false, to end
   * @param object object to be moved
   * @param list list to be moved
   * @return true, object moved, false not
   */
  public static <T> boolean moveObjectFirstLast(boolean first, T object, List<T> list)
  {
    if (list == null)
    {
      return false;
    }
    
    // As in moveObjectUpDown, an object not in the list maps to -1 and yields false.
    return moveObjectFirstLast(first, list.indexOf(object), list);
  }

  /**
   * Move item to first or last position
   * @param first true, move to beginning, false, to end
   * @param pos position of item in list
   * @param list list to be moved
   * @return true, object moved, false not
   */
  public static <T> boolean moveObjectFirstLast(boolean first, int pos, List<T> list)
  {
    if (pos == -1)
    {
      /* Object not in list */
      return false;
    }
    if (list.size() == 1)
    {
      /* Only one item in the list */
      return false;
    }
    // Already at the requested end, so nothing changes and false is returned.
    if ((pos == 0 && first) || (pos == list.size()-1 && !first))
    {
      /* No moving */
      return false;
    }

    /* Remove and insert in new place */
    T toSwap = list.remove(pos);
    if (first)
    {
      list.add(0, toSwap);
    }
    else
    {
      // Appending after the remove places the item at the last index, e.g. moving index 0 in
      // [a,b,c] to the end gives [b,c,a].
      list.add(toSwap);
    }
    return true;
  }

  /**
   * Membership is decided by the comparator returning 0, not by equals; a null list or null item
   * gives false, but the comparator itself must not be null.
   */
  public static <T> boolean contains(List<T> l, T t, Comparator<T> c)
  {
    if(l == null || t == null)
    {
      return false;
    }

    for(T tt:l)
    {
      if(c.compare(tt, t) == 0)
      {
        return true;
      }
    }

    return false;
  }
}
