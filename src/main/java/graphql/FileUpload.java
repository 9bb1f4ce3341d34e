/*
 * Describes a file to upload by its content type, name and length, and lets it be closed.
 */
package graphql;

public interface FileUpload {
    String getContentType();
    String getFileName();
    long getContentLength();
    void close();
}
