/*
 * Supplies the plugins for the RongIM input extension: the stock image plugin followed by the
 * camera plugin, the same two for every conversation type.
 */
package com.bradarel.ziyue.mine.rong;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class MineExtensionModule extends DefaultExtensionModule {

    List<IPluginModule> pluginModuleList = new ArrayList<>();
    IPluginModule image = new ImagePlugin();
    TackPicIPluginModule tackPicIPluginModule = new TackPicIPluginModule();



    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // One list object is cleared, refilled and returned on every call, so a list returned
        // earlier changes when the method runs again.
        pluginModuleList.clear();
        pluginModuleList.add(image);
        pluginModuleList.add(tackPicIPluginModule);
        return pluginModuleList;
    }

}
