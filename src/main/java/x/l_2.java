package x;

/**
 * The scope of one animated content: a its measured size (null until measured).
 */
public class l_2 {
    public Object a;
}
