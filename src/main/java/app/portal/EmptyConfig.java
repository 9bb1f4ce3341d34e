package app.portal;

import jsonmodel.JsonModel;

/**
 * configuration json model for portal 
 *
 */
public final class EmptyConfig extends JsonModel {}
