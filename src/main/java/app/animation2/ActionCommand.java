/*
 * A command that delivers an image result to a DrawableHost, plus the factory that chooses one per
 * result; INSTANCE is the immediate factory.
 */
package app.animation2;

import coil.request.ImageResult;

public interface ActionCommand {

	void execute();

	public interface CommandFactory {
		ImmediateCommand.ImmediateFactory INSTANCE = new ImmediateCommand.ImmediateFactory();

		ActionCommand create(DrawableHost drawableHost, ImageResult featureFlags);
	}
}
