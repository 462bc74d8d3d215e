package fr.ixveza.badblock.mysql;

import java.sql.Connection;

/**
 * Base of the queries.
 */
public abstract class Query {
    /**
     * The connection.
     */
    protected Connection connection;
    /**
     * The sql.
     */
    protected String sql;

    /**
     * Creates the {@link Query}.
     * @param connection connection.
     * @param sql sql.
     */
    public Query(Connection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }
}
