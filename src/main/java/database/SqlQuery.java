package database;

/**
 * A SQL statement with its bound arguments (position from 1); release() drops the arguments so
 * the query can be bound again.
 */
public final class SqlQuery {
    public final String sql;
    public final String[] args;

    private SqlQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(argCount, sql);
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void release() {
        java.util.Arrays.fill(args, null);
    }
}
