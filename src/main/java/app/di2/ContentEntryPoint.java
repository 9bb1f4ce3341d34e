/*
 * Joins ContentGraph.EntryPoint and Component into one abstract type, adding nothing.
 */
package app.di2;

import components.Component;
import content.ContentGraph;

public abstract class ContentEntryPoint implements ContentGraph.EntryPoint, Component {
}
