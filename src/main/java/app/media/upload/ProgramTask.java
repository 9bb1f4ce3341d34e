package app.media.upload;

/**
 * Holds two untyped objects: onCheckInReady needs a SplashRouter and SplashStep.
 */
public final class ProgramTask implements AllieCheckInManager.CheckInListener {
    public final Object receiver;
    public final Object argument;

    public ProgramTask(Object obj, Object obj2) {
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void onCheckInReady() {
        ((SplashRouter) this.receiver).finishStartup((SplashRouter.SplashStep) this.argument);
    }
}
