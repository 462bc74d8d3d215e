package fr.ixveza.badblock.mysql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Query to select.
 */
public class SelectQuery extends Query {
    /**
     * If it continue a where.
     */
    private boolean and = false;
    /**
     * Values to put.
     */
    private final List<Object> values = new ArrayList<>();

    /**
     * The prepared statement of the last execution.
     */
    private PreparedStatement prest;

    /**
     * Creates the {@link SelectQuery}.
     * @param connection connection.
     * @param sql sql.
     */
    public SelectQuery(Connection connection, String sql) {
        super(connection, sql);
    }

    /**
     * Add a condition.
     * @param key key.
     * @param value value.
     * @return the {@link SelectQuery}.
     */
    public SelectQuery where(String key, Object value) {
        if(this.and) {
            this.sql += " AND";
        } else {
            this.sql += " WHERE";
        }

        this.sql += " " + key + "=";
        this.values.add(value);
        this.sql += "?";
        this.and = true;
        return this;
    }

    /**
     * Executes the query.
     * @return the results, or null on error.
     */
    public ResultSet execute() {
        try {
            this.prest = this.connection.prepareStatement(this.sql);
            int i = 1;
            for (Object value : this.values) {
                this.prest.setObject(i++, value);
            }
            return this.prest.executeQuery();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Close the prepared statement.
     */
    public void close() {
        try {
            this.prest.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
