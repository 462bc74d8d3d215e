package fr.ixveza.badblock.mysql;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Query to create.
 */
public class CreateQuery extends Query {
    /**
     * If the field is the first.
     */
    private boolean firstValue = true;

    /**
     * Creates the Query.
     * @param connection connection.
     * @param sql sql.
     */
    public CreateQuery(Connection connection, String sql) {
        super(connection, sql);
    }

    /**
     * Creates a field.
     * @param value value.
     * @return the {@link CreateQuery}.
     */
    public CreateQuery create(String value) {
        if(!this.firstValue) {
            this.sql = this.sql.substring(0, this.sql.length() - 1);
            this.sql += ", ";
        } else {
            this.firstValue = false;
        }

        this.sql += value + ")";
        return this;
    }

    /**
     * Executes the query.
     */
    public void execute() {
        try {
            Statement statement = this.connection.createStatement();
            statement.execute(this.sql);
            statement.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
