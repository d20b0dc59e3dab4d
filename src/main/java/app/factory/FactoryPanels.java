/*
 * Creates the panel for a numeric panel id. Game-specific panels from app.panel sit alongside
 * generic panels from the pp library. Each constructor receives the same id it was chosen by, so a
 * panel can know which slot it fills. An id with no case returns null, and a new panel type needs
 * both a constant and a case here.
 */
package app.factory;

import app.core.E;
import app.panel.PanelBoardFront;
import app.panel.PanelControls;
import app.panel.PanelGameOver;
import app.panel.PanelHeroStatus;
import app.panel.PanelRateMe;
import app.panel.PanelSceneGame;
import app.panel.PanelTapToStart;
import app.panel.PanelTuto;

import pp.core.PPPanel;
import pp.panel.PPPanelBlink;
import pp.panel.PPPanelGaugeMonsters;
import pp.panel.PPPanelMessageCross;
import pp.panel.PPPanelMessageInGame;
import pp.panel.PPPanelPause;
import pp.panel.PPPanelScenario;
import pp.panel.PPPanelWorldDebug;

public class FactoryPanels extends E {
    /**
     * Builds a new instance on every call and keeps nothing. Callers that need one shared panel
     * must keep the returned object themselves.
     */
    public static PPPanel getItem(int panelType) {

        PPPanel panel = null;

        // Case labels must be compile-time constants inherited from E. Two panel constants with
        // the same value would not compile as separate cases.
        switch (panelType) {

            case PANEL_SCENE_GAME:
                panel = new PanelSceneGame(panelType);
                break;

            case PANEL_GAUGE_MONSTERS:
                panel = new PPPanelGaugeMonsters(panelType);
                break;

            case PANEL_MESSAGE_INGAME:
                panel = new PPPanelMessageInGame(panelType);
                break;

            case PANEL_MESSAGE_CROSS:
                panel = new PPPanelMessageCross(panelType);
                break;

            case PANEL_SCENARIO:
                panel = new PPPanelScenario(panelType);
                break;

            case PANEL_BLINK:
                panel = new PPPanelBlink(panelType);
                break;

            case PANEL_PAUSE:
                panel = new PPPanelPause(panelType);
                break;


            case PANEL_BOARD_FRONT:
                panel = new PanelBoardFront(panelType);
                break;

            case PANEL_HERO_STATUS:
                panel = new PanelHeroStatus(panelType);
                break;

            case PANEL_TUTO:
                panel = new PanelTuto(panelType);
                break;

            case PANEL_CONTROLS:
                panel = new PanelControls(panelType);
                break;

            case PANEL_GAME_OVER:
                panel = new PanelGameOver(panelType);
                break;

            case PANEL_WORLD_DEBUG:
                panel = new PPPanelWorldDebug(panelType);
                break;

            case PANEL_RATE_ME:
                panel = new PanelRateMe(panelType);
                break;

            case PANEL_TAP_TO_START:
                panel = new PanelTapToStart(panelType);
                break;
        }
        // Null means the id matched no case. The caller has to check for it before using the
        // panel.
        return panel;
    }

}
