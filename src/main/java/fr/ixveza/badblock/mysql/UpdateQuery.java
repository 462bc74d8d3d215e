package fr.ixveza.badblock.mysql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Query to update.
 */
public class UpdateQuery extends Query {
    /**
     * If it continue a set.
     */
    private boolean comma = false;

    /**
     * If it continue a where.
     */
    private boolean and = false;
    /**
     * Values to put.
     */
    private final List<Object> values = new ArrayList<>();

    /**
     * Creates the {@link Query}.
     * @param connection connection.
     * @param sql sql.
     */
    public UpdateQuery(Connection connection, String sql) {
        super(connection, sql);
    }

    /**
     * Update a field.
     * @param field field.
     * @param value value.
     * @return the {@link UpdateQuery}.
     */
    public UpdateQuery set(String field, Object value) {
        if (this.comma) {
            this.sql += ",";
        }

        this.values.add(value);
        this.sql += " " + field + "=?";
        this.comma = true;
        return this;
    }

    /**
     * Add a condition.
     * @param key key.
     * @param value value.
     * @return the {@link UpdateQuery}.
     */
    public UpdateQuery where(String key, Object value) {
        if(this.and){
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
     */
    @SuppressWarnings("resource")
    public void execute() {
        try {
            PreparedStatement prest = this.connection.prepareStatement(this.sql);
            int i = 1;
            for(Object value : this.values) {
                prest.setObject(i++, value);
            }
            prest.executeUpdate();
            prest.close();
        } catch(SQLException e) {
            e.printStackTrace();
        }
    }
}
