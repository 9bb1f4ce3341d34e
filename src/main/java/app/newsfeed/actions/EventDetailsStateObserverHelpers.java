package app.newsfeed.actions;
