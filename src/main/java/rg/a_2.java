package rg;

/** The DAO of the guide database's ActivityStorage table (its queries are not called anywhere). */
public interface a_2 {
}
