/*
 * One constant for each primitive or string type that a stored value can be read as.
 */
package abx.storage;

/**
 * The type a StorageKey's stored text stands for; DataRegistry's getters refuse an entry read as
 * another type.
 */
public enum ValueType {
    STRING,
    INT,
    LONG,
    BOOLEAN,
    FLOAT,
    DOUBLE
}
