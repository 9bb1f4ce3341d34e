package app.media.upload;

/**
 * Holds two untyped objects, cast differently per interface. onCheckInReady needs a SplashRouter and
 * SplashStep. execute needs an sj.k_2 and an mj.t_2.
 */
public final class ProgramTask implements AllieCheckInManager.CheckInListener, uj.b_2.a_2 {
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

    @Override
    public final Object execute() {
        sj.k_2 uploader = (sj.k_2) this.receiver;
        mj.t_2 transportContext = (mj.t_2) this.argument;
        return uploader.c.F(transportContext);
    }
}
