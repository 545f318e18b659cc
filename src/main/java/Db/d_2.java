package Db;

/**
 * A value made when first read (a lazy value).
 */
public interface d_2<T> extends kotlin.Lazy<T> {
}
